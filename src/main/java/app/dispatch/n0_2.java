package app.dispatch;

// TEMP until DispatchAdapter's work lands.
public final class n0_2 {
    public n0_2(int kind) {
    }
}
