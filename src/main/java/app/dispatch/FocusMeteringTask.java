/*
 * Runs a focus-and-metering request with a deadline. run first schedules a TimeoutException on the
 * completer after timeout milliseconds on the controller's scheduler, then starts metering on the
 * camera and sets the completer when that call completes. Whichever of the two reaches the
 * completer first decides the outcome the caller sees.
 */
package app.dispatch;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.plugins.helpers.MeteringAction;
import futures.FutureCompleter;

// Kind 0 asks the camera to focus and meter; its result completes the completer unless the timeout
// (in milliseconds) fails it first.
public final class FocusMeteringTask implements Runnable {
    public final FocusMeteringController controller;
    public final FutureCompleter completer;
    public final MeteringAction action;
    public final long timeout;
    public final int kind;

    public FocusMeteringTask(FocusMeteringController controller, FutureCompleter completer, MeteringAction action, long timeout, int kind) {
        this.controller = controller;
        this.completer = completer;
        this.action = action;
        this.timeout = timeout;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The timeout is scheduled before metering starts, so a camera that never answers still
        // fails the completer. The error argument of whenComplete is not read; only result is
        // passed on.
        controller.scheduler.schedule(() -> completer.setException(new TimeoutException("startFocusAndMetering timed out")), timeout, TimeUnit.MILLISECONDS);
        controller.camera.startMetering(action).whenComplete((result, error) -> completer.set(result));
    }
}
