// Stand-in for the analytics upload handler: keeps the last response it was handed.
package measure;

import java.util.Map;

public class UploadHandler {
    public String packageName;
    public int status;
    public Throwable error;
    public byte[] response;
    public Map headers;

    public void handleResponse(String packageName, int status, Throwable error, byte[] response, Map headers) {
        this.packageName = packageName;
        this.status = status;
        this.error = error;
        this.response = response;
        this.headers = headers;
    }
}
