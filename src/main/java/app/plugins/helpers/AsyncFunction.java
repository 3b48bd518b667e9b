package app.plugins.helpers;

/**
 * Turns a value into a future of the next step.
 */
public interface AsyncFunction {
    ba.c_2 apply(Object value);
}
