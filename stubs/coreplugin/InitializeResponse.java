// Stand-in for the core plugin's app info sent to Dart.
package coreplugin;

import java.util.Map;

public final class InitializeResponse {
    public String name;
    public AppOptions options;
    public Boolean isAutomaticDataCollectionEnabled;
    public Map pluginConstants;
}
