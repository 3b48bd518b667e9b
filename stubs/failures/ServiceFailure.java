// Stand-in for the messenger IPC failure.
package failures;

public class ServiceFailure extends Exception {
    public ServiceFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
