// Stand-in for the analytics consent setting values, each with its one-character code.
package measure;

public enum SettingValue {
    UNINITIALIZED('-'),
    POLICY('+'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    SettingValue(char code) {
        this.code = code;
    }
}
