// Stand-in for the analytics service client (no device service).
package measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ServiceClient extends ComponentBase {
    public MeasurementService service;
    public final List<Object> queue = new ArrayList<>();
    public int connects;
    public long lastActivity;

    public ServiceClient(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void connect() {
        connects++;
    }

    public void disconnect() {
        service = null;
    }

    public boolean isServiceAvailable() {
        return service != null;
    }

    public void requestReconnect(boolean urgent) {
        connect();
    }

    public void enqueue(Object task) {
        queue.add(task);
    }

    public void requestAppInstanceId(AtomicReference result) {
        enqueue(result);
    }

    public AppMetadata snapshot(boolean withInstanceId) {
        return new AppMetadata(identity().gmpAppId(), withInstanceId ? rt().events.appInstanceId : null);
    }

    public void restartIdleTimer() {
        lastActivity = System.currentTimeMillis();
    }
}
