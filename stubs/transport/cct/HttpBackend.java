// Stand-in for the transport library's HTTP backend (nothing is uploaded): decorate adds the
// device's details to an event's metadata.
package transport.cct;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import transport.backend.TransportBackend;
import transport.context.TransportEvent;

public final class HttpBackend implements TransportBackend {
    public TransportEvent decorate(TransportEvent event) {
        Map<String, String> metadata = new HashMap<>(event.metadata);
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        metadata.put("model", Build.MODEL);
        metadata.put("manufacturer", Build.MANUFACTURER);
        metadata.put("tz-offset", String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000));
        return new TransportEvent(event.transportName, event.payload, metadata);
    }
}
