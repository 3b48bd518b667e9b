// Stand-in for CameraX's immutable options bundle: a copy of an option set.
package camera;

public final class FrozenOptions extends OptionSet {
    public static final FrozenOptions EMPTY = from(new OptionSet());

    private FrozenOptions(OptionSet source) {
        super(source);
    }

    public static FrozenOptions from(OptionSet source) {
        return new FrozenOptions(source);
    }
}
