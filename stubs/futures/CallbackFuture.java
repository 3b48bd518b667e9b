// Stand-in for a listenable future.
package futures;

public class CallbackFuture extends concurrent.PendingFuture {
}
