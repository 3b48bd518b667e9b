// Stand-in for the web view plugin's callback of a call to Dart: a failed call is logged.
package webview;

import android.util.Log;

public final class ResultCallback implements ff.l_2 {
    public ResultCallback(int kind) {
    }

    @Override
    public Object invoke(Object result) {
        if (result instanceof Throwable) {
            Log.w("WebViewClient", result.toString());
        }
        return ue.h_2.a;
    }
}
