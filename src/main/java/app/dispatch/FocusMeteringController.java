package app.dispatch;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import camera.core.MeteringCamera;

// Starts focus and metering on the camera: its work runs on the camera's executor, its timeouts on the scheduler.
public final class FocusMeteringController {
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final MeteringCamera camera;

    public FocusMeteringController(Executor executor, ScheduledExecutorService scheduler, MeteringCamera camera) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.camera = camera;
    }
}
