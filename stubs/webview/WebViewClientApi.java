// Stand-in for the web view plugin's WebViewClient Dart API: calls go out on their Dart channel
// through the in-process messenger and the Dart reply reaches the callback.
package webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Arrays;

import md.f_2;
import messaging.MessageCodec;
import platform.MessageChannel;

public final class WebViewClientApi {
    public final f_2 messenger;

    public WebViewClientApi(f_2 messenger) {
        this.messenger = messenger;
    }

    public void requestLoading(Object client, WebView webView, WebResourceRequest request, ff.l_2 callback) {
        new MessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", new MessageCodec(), null)
                .send(Arrays.asList(client, webView, request), callback::invoke);
    }
}
