// Stand-in for the upload network check (no network).
package measurement;

public class ConnectivityChecker {
    public final MeasurementServer server;

    public ConnectivityChecker(MeasurementServer server) {
        this.server = server;
    }
}
