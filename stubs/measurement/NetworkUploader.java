// Stand-in for the uploader (no network).
package measurement;

public class NetworkUploader {
    public final MeasurementServer server;

    public NetworkUploader(MeasurementServer server) {
        this.server = server;
    }
}
