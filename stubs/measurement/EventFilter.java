// Stand-in for an upload server component.
package measurement;

public class EventFilter extends ComponentBase {
    public EventFilter(MeasurementServer host) {
        super(host);
    }
}
