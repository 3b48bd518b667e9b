// Stand-in for the path provider plugin's pigeon handler: calls the API's method for its selector;
// PigeonCallHandler sends the reply.
package pathprovider;

import java.util.List;

import messaging.PigeonCallHandler;

public final class PathProviderCallHandler extends PigeonCallHandler {
    final PathProviderHost api;
    final int selector;

    public PathProviderCallHandler(PathProviderHost api, int selector) {
        this.api = api;
        this.selector = selector;
    }

    @Override
    protected Object call(List a) {
        Object result;
        switch (selector) {
            case 0: result = api.getTemporaryPath(); break;
            case 1: result = api.getApplicationSupportPath(); break;
            case 2: result = api.getApplicationDocumentsPath(); break;
            case 3: result = api.getApplicationCachePath(); break;
            case 4: result = api.getExternalStoragePath(); break;
            case 5: result = api.getExternalCachePaths(); break;
            default: result = api.getExternalStoragePaths(a.get(0));
        }
        return result;
    }
}
