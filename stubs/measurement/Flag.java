// Stand-in for an analytics feature flag.
package measurement;

public class Flag {
    public Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get(String appId) {
        return value;
    }
}
