// Stand-in for the analytics startup component.
package measurement;

public class StartupComponent extends ComponentBase {
    public StartupComponent(MeasurementRuntime host) {
        super(host);
    }
}
