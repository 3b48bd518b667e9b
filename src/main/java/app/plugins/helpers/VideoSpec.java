package app.plugins.helpers;

// A video output's specification: frame rate range, spec detail and bitrate range.
public final class VideoSpec {
    public final Object frameRateRange;
    public final VideoSpecDetail detail;
    public final Object bitrateRange;

    public VideoSpec(Object frameRateRange, VideoSpecDetail detail, Object bitrateRange) {
        this.frameRateRange = frameRateRange;
        this.detail = detail;
        this.bitrateRange = bitrateRange;
    }
}
