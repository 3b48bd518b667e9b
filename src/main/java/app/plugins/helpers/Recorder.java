package app.plugins.helpers;

// A recorder and the future of its current recording's end.
public final class Recorder {
    public final ba.c_2 recordingEnd;

    public Recorder(ba.c_2 recordingEnd) {
        this.recordingEnd = recordingEnd;
    }
}
