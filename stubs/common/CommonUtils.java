// Stand-in for small library helpers: CameraX's future list, the Firestore plugin's error report,
// and pigeon's argument check and list builder.
package common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import concurrent.PendingFuture;
import errorutil.ErrorHandler;
import firestoreplugin.VoidResult;

public final class CommonUtils {
    // Completes once every future has, with their values (null for a failed one), in order.
    public static PendingFuture successfulAsList(List futures) {
        List<CompletableFuture> each = new ArrayList<>();
        for (Object future : futures) {
            each.add(((CompletableFuture<?>) future).handle((value, error) -> value));
        }
        PendingFuture all = new PendingFuture();
        CompletableFuture.allOf(each.toArray(new CompletableFuture[0]))
                .thenRun(() -> all.complete(each.stream().map(CompletableFuture::join).collect(Collectors.toList())));
        return all;
    }

    public static void reportError(VoidResult result, Exception exception) {
        ErrorHandler.handleException(result, exception);
    }

    public static void requireNonNullArg(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static List listOf(Object... values) {
        return new ArrayList(Arrays.asList(values));
    }
}
