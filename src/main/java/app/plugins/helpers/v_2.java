package app.plugins.helpers;

// A recorder; j is the future of its current recording's end.
public final class v_2 {
    public final ba.c_2 j;

    public v_2(ba.c_2 j) {
        this.j = j;
    }
}
