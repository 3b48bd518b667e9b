// Stand-in for the analytics logger with its nine channels.
package measure;

public final class MeasurementLogger {
    public final LogChannel debug = new LogChannel();
    public final LogChannel verbose = new LogChannel();
    public final LogChannel info = new LogChannel();
    public final LogChannel warn = new LogChannel();
    public final LogChannel localWarn = new LogChannel();
    public final LogChannel serviceWarn = new LogChannel();
    public final LogChannel error = new LogChannel();
    public final LogChannel localError = new LogChannel();
    public final LogChannel serviceError = new LogChannel();
}
