// Stand-in for coroutine exception handling.
package exceptions;

public final class ExceptionHandling {
    public static void handle(Object context, Throwable failure) {
        Thread thread = Thread.currentThread();
        // The context is ignored here; kotlinx first hands the failure to the context's
        // CoroutineExceptionHandler, if there is one.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, failure);
    }
}
