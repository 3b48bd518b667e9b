// Stand-in for the path provider plugin's pigeon host API, implemented by the plugin's user.
package pathprovider;

import java.util.List;

public interface PathProviderHost {
    String getTemporaryPath();

    String getApplicationSupportPath();

    String getApplicationDocumentsPath();

    String getApplicationCachePath();

    String getExternalStoragePath();

    List getExternalCachePaths();

    List getExternalStoragePaths(Object directory);
}
