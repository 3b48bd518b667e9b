// Stand-in for an analytics user property.
package measurement;

public class UserProperty {
    public final String name;
    final Object value;

    public UserProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
