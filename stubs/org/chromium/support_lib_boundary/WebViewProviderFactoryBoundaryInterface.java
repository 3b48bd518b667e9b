// Stand-in for the web view provider factory boundary interface (handed in by the web view).
package org.chromium.support_lib_boundary;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    Object getStatics();

    Object getWebkitToCompatConverter();
}
