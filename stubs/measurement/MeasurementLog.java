// Stand-in for the analytics log.
package measurement;

public class MeasurementLog {
    public final LogWriter error = new LogWriter(), warning = new LogWriter(), notice = new LogWriter(),
            info = new LogWriter(), debug = new LogWriter(), verbose = new LogWriter();
}
