// Stand-in for the analytics local store (a database file).
package measurement;

public class LocalStore extends ComponentBase {
    public LocalStore(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void resetData() {
        context().deleteDatabase("measurement.local.db");
    }
}
