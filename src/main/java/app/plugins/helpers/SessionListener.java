// A camera session's listener, stored in a use case's options.
package app.plugins.helpers;

public interface SessionListener {
}
