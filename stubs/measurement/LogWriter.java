// Stand-in for an analytics log level: records lines.
package measurement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LogWriter {
    public final List<String> lines = new ArrayList<>();

    public synchronized void log(String message, Object... args) {
        lines.add(args.length == 0 ? message : message + " " + Arrays.toString(args));
    }
}
