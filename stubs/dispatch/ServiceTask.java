// Stand-in for an analytics service request (default params).
package dispatch;

import android.os.Bundle;

import measurement.AppMetadata;
import measurement.ServiceClient;

public class ServiceTask {
    public final ServiceClient client;
    public final AppMetadata metadata;
    public final Bundle params;

    public ServiceTask(ServiceClient client, AppMetadata metadata, Bundle params, int kind) {
        this.client = client;
        this.metadata = metadata;
        this.params = params;
    }
}
