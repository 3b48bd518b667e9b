// Stand-in for the analytics engagement tracker.
package measurement;

public class EngagementTracker extends ComponentBase {
    public final WorkerScheduler worker;

    public EngagementTracker(MeasurementRuntime runtime) {
        super(runtime);
        worker = runtime.scheduler;
    }
}
