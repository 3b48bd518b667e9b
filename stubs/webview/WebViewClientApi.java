// Stand-in for the web view plugin's WebViewClient Dart API: calls go out on their Dart channel
// through the in-process messenger (unless the registrar ignores calls to Dart) and the Dart reply
// reaches the callback.
package webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Arrays;

import app.dispatch.ResultHelpers;
import md.f_2;
import messaging.MessageCodec;
import platform.MessageChannel;

public final class WebViewClientApi {
    public final f_2 messenger;
    public final pigeon.ApiRegistrar registrar;

    public WebViewClientApi(f_2 messenger) {
        this.messenger = messenger;
        this.registrar = new ProxyRegistrar(messenger);
    }

    public void requestLoading(Object client, WebView webView, WebResourceRequest request, ff.l_2 callback) {
        new MessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", new MessageCodec(), null)
                .send(Arrays.asList(client, webView, request), callback::invoke);
    }

    public void onReceivedHttpError(Object client, WebView webView, WebResourceRequest request, WebResourceResponse response, ff.l_2 callback) {
        if (registrar.ignoreCallsToDart) {
            ResultHelpers.deliver(ResultHelpers.failure("", "ignore-calls-error", "Calls to Dart are being ignored."), callback);
            return;
        }
        String name = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError";
        new MessageChannel(messenger, name, registrar.getCodec(), null).send(Arrays.asList(client, webView, request, response), new ReplyHandler(callback, name, 0));
    }
}
