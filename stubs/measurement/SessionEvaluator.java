// Stand-in for an upload server component.
package measurement;

public class SessionEvaluator extends ComponentBase {
    public SessionEvaluator(MeasurementServer host) {
        super(host);
    }
}
