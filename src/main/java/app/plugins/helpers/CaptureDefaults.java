package app.plugins.helpers;

// The image capture use case's default configuration (none of it is read here).
public final class CaptureDefaults {
}
