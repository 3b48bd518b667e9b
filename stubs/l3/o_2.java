// Stand-in for a callback told of a failure.
package l3;

public final class o_2 {
    public Exception failure;

    public void e(Exception error) {
        failure = error;
    }
}
