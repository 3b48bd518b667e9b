// Stand-in for the Firestore plugin's result callback, handed in by the plugin's channel.
package firestoreplugin;

public interface VoidResult {
    void success(Object result);

    void error(Throwable error);
}
