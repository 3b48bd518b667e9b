// Stand-in for the analytics consent code lookup.
package measure;

public final class SettingCodes {
    public static SettingValue fromCode(char code) {
        for (SettingValue value : SettingValue.values()) {
            if (value.code == code) {
                return value;
            }
        }
        return SettingValue.UNINITIALIZED;
    }
}
