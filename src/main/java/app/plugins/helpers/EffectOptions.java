// A camera effect's options, stored in a use case's options; DEFAULT when none is set.
package app.plugins.helpers;

public final class EffectOptions {
    public static final EffectOptions DEFAULT = new EffectOptions();
}
