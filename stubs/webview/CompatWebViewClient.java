// Stand-in for the web view plugin's compat WebViewClient: its Dart API.
package webview;

public class CompatWebViewClient {
    public final WebViewClientApi api;

    public CompatWebViewClient(WebViewClientApi api) {
        this.api = api;
    }
}
