// Stand-in for the auth plugin's result callback, handed in by the plugin's channel.
package auth;

public interface ResultHandler {
    void success(Object result);

    void error(Throwable error);
}
