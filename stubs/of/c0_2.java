// Stand-in for a finished coroutine deferred: c() gives its completed value.
package of;

public final class c0_2 {
    private final Object value;

    public c0_2(Object value) {
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
