// Stand-in for the analytics trigger receiver.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import measurement.EventTask;
import measurement.MeasurementRuntime;

public class TriggerReceiver extends BroadcastReceiver {
    final MeasurementRuntime runtime;

    public TriggerReceiver(MeasurementRuntime runtime, int kind, int flags) {
        this.runtime = runtime;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new Thread(new EventTask(runtime.events, 0)).start();
    }
}
