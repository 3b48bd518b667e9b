// Stand-in for a listener registered on a camera session's options.
package dispatch;

public interface OptionListener {
}
