// Stand-in for the web view plugin's WebViewClient: its Dart API.
package webview;

public class WebViewClientImpl {
    public final WebViewClientApi api;

    public WebViewClientImpl(WebViewClientApi api) {
        this.api = api;
    }
}
