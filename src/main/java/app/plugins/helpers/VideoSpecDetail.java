package app.plugins.helpers;

// The detail of a video specification handed to the encoder configuration.
public final class VideoSpecDetail {
}
