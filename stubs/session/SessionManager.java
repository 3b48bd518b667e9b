// Stand-in for the analytics session manager.
package session;

import measurement.ComponentBase;
import measurement.MeasurementRuntime;

public class SessionManager extends ComponentBase {
    public SessionManager(MeasurementRuntime runtime) {
        super(runtime);
    }
}
