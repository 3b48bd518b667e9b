// Stand-in for the camera plugin's host API result type, handed in by the plugin's channel.
package camerax;

public interface ResultCallback {
}
