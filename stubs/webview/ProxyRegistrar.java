// Stand-in for the web view plugin's proxy API registrar.
package webview;

public final class ProxyRegistrar extends pigeon.ApiRegistrar {
    public ProxyRegistrar(md.f_2 messenger) {
        super(messenger);
    }
}
