package app.plugins.helpers;

// A focus and metering request handed to the camera.
public final class MeteringAction {
}
