// Stand-in for the analytics upload server.
package measurement;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeasurementServer extends MeasurementHost {
    public final ConfigProvider configProvider;
    public final Map<String, AppMetadata> apps = new HashMap<>();
    public final Map<String, ConditionalProperty> conditionalProperties = new HashMap<>();
    public int initializedCount;
    public boolean started;
    public List pendingTasks;
    public ConnectivityChecker connectivityChecker;
    public MeasurementDatabase database;
    public ServerPrefs serverPrefs;
    public EventFilter eventFilter;
    public SessionEvaluator sessionEvaluator;
    public UploadScheduler uploadScheduler;
    public NetworkUploader networkUploader;

    public MeasurementServer(Context context, ConfigProvider configProvider) {
        super(context, null);
        this.configProvider = configProvider;
    }

    @Override
    void countInitialized() {
        initializedCount++;
    }

    public static void checkComponent(ComponentBase component) {
        MeasurementRuntime.requireStarted(component);
    }

    public void ensureStarted() {
        if (!started) {
            throw new IllegalStateException("Upload server not started");
        }
    }

    public AppMetadata metadataFor(String appId) {
        return apps.get(appId);
    }

    public void setConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
        conditionalProperties.put(metadata.appId + "/" + property.property.name, property);
    }

    public void clearConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
        conditionalProperties.remove(metadata.appId + "/" + property.property.name);
    }

    public void processQueue() {
        while (pendingTasks != null && !pendingTasks.isEmpty()) {
            ((Runnable) pendingTasks.remove(0)).run();
        }
    }

    // Tasks queued before startup run now.
    public void finishStartup() {
        processQueue();
    }
}
