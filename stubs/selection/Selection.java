// Stand-in for CameraX's resolution selector: rule, strategy, filter and mode (0 unset).
package selection;

public final class Selection {
    public final Object rule;
    public final Object strategy;
    public final Object filter;
    public final int mode;

    public Selection(Object rule, Object strategy, Object filter, int mode) {
        this.rule = rule;
        this.strategy = strategy;
        this.filter = filter;
        this.mode = mode;
    }
}
