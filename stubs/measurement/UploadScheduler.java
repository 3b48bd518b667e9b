// Stand-in for an upload server component.
package measurement;

public class UploadScheduler extends ComponentBase {
    public UploadScheduler(MeasurementServer host) {
        super(host);
    }
}
