// Stand-in for the upload server's preferences.
package measurement;

public class ServerPrefs extends ComponentBase {
    public final LongPreference firstRunTime =
            new LongPreference(() -> context().getSharedPreferences("measurement.server", 0), "first_run_time");

    public ServerPrefs(MeasurementServer server) {
        super(server);
    }
}
