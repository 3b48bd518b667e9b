// Stand-in for the path provider plugin's pigeon handler: calls the API's method for its selector
// and replies [result], or [code, message, details] on failure.
package pathprovider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PathProviderCallHandler implements md.b_2 {
    final PathProviderHost api;
    final int selector;

    public PathProviderCallHandler(PathProviderHost api, int selector) {
        this.api = api;
        this.selector = selector;
    }

    @Override
    public void h(Object message, v8.l3_2 reply) {
        try {
            Object result;
            switch (selector) {
                case 0: result = api.getTemporaryPath(); break;
                case 1: result = api.getApplicationSupportPath(); break;
                case 2: result = api.getApplicationDocumentsPath(); break;
                case 3: result = api.getApplicationCachePath(); break;
                case 4: result = api.getExternalStoragePath(); break;
                case 5: result = api.getExternalCachePaths(); break;
                default: result = api.getExternalStoragePaths(((List) message).get(0));
            }
            reply.b(Collections.singletonList(result));
        } catch (RuntimeException e) {
            reply.b(Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null));
        }
    }
}
