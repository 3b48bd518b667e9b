// Stand-in for an analytics log channel: records each line logged.
package measure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LogChannel {
    public final List<String> lines = new ArrayList<>();

    public void logMessage(String message) {
        lines.add(message);
    }

    public void logWith1(String message, Object arg) {
        lines.add(message + " " + arg);
    }

    public void logWith2(String message, Object arg1, Object arg2) {
        lines.add(message + " " + Arrays.asList(arg1, arg2));
    }

    public void logWith3(String message, Object arg1, Object arg2, Object arg3) {
        lines.add(message + " " + Arrays.asList(arg1, arg2, arg3));
    }
}
