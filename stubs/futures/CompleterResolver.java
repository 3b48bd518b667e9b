// Stand-in for the concurrent-futures resolver under its plain names.
package futures;

public interface CompleterResolver {
    Object attachCompleter(FutureCompleter completer);
}
