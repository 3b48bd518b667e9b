// Stand-in for the analytics upload response listener.
package measure;

import java.util.Map;

public interface ResponseListener {
    void logRecord(String packageName, int status, Throwable error, byte[] response, Map headers);
}
