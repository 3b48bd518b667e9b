// Stand-in for a listenable future.
package futures;

public class CallbackFuture extends java.util.concurrent.CompletableFuture {
}
