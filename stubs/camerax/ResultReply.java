// Stand-in for the camera plugin's host API result: success or error.
package camerax;

public interface ResultReply extends ResultCallback {
    void success(Object result);

    void error(Throwable error);
}
