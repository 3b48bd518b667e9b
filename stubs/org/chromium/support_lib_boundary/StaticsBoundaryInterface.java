// Stand-in for the web view provider's statics boundary interface.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
