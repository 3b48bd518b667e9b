package app.plugins.helpers;

// A video output's specification: frame rate range (b), spec detail (c) and bitrate range (d).
public final class a2_2 {
    public final Object b;
    public final y_2 c;
    public final Object d;

    public a2_2(Object b, y_2 c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
