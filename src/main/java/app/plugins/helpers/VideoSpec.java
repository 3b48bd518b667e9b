package app.plugins.helpers;

// A video output's specification: frame rate range (b), spec detail (c) and bitrate range (d).
public final class VideoSpec {
    public final Object b;
    public final VideoSpecDetail c;
    public final Object d;

    public VideoSpec(Object b, VideoSpecDetail c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
