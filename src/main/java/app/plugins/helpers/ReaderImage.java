package app.plugins.helpers;

// An image delivered by an image reader.
public final class ReaderImage {
}
