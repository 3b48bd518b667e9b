// Stand-in for the web view support library's WebResourceErrorCompat.
package webkit;

public final class ResourceErrorCompat {
}
