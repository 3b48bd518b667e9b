// Stand-in for the analytics service binder stub.
package measurement;

public class ServiceStub {
    public final MeasurementServer server;

    public ServiceStub(MeasurementServer server) {
        this.server = server;
    }
}
