package app.plugins.helpers;

// The input surface handed to a surface processor.
public final class SurfaceInput {
}
