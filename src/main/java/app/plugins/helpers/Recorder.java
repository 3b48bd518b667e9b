package app.plugins.helpers;

// A recorder; j is the future of its current recording's end.
public final class Recorder {
    public final ba.c_2 j;

    public Recorder(ba.c_2 j) {
        this.j = j;
    }
}
