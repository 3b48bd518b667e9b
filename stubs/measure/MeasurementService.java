// Stand-in for the analytics service: owns its logger.
package measure;

public class MeasurementService {
    private final MeasurementLogger logger = new MeasurementLogger();

    public MeasurementLogger logger() {
        return logger;
    }
}
