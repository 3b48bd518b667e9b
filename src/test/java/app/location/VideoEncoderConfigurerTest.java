/*
 * Covers both constructors of VideoEncoderConfigurer. One takes a session and a MIME type, and the
 * completer it is handed is expected to receive the session's surface for a video type and to fail
 * for any other type. The other wraps a pending location request and must reply only once, then
 * release the client.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import app.plugins.helpers.VideoSpec;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoEncoderConfigurerTest {
    private b1.i_2 configure(q0.u0_2 session, String mimeType) {
        b1.i_2 completer = new b1.i_2();
        new VideoEncoderConfigurer(session, new VideoSpec(null, null, null), null, null, new q0.e_2(mimeType)).N(completer);
        return completer;
    }

    @Test
    public void veNHandsTheSurfaceOrFailsOtherInputs() {
        q0.u0_2 session = new q0.u0_2(Runnable::run, Runnable::run, new app.dispatch.CaptureResultCheck(0));
        Object surface = configure(session, "video/avc").a.getNow(null);
        // The completed value must be the very object held inside the session.
        assertSame(((x0.d0_2) session.d.f).b, surface);
        // Audio and text types are both expected to complete the future exceptionally.
        assertTrue(configure(session, "audio/mp4a-latm").a.isCompletedExceptionally());
        assertTrue(configure(session, "text/plain").a.isCompletedExceptionally());
    }

    @Test
    public void veAbAnswersOnlyTheFirstCallback() {
        o6.GeolocationManager manager = new o6.GeolocationManager();
        GeolocatorCallHandler handler = new GeolocatorCallHandler(manager);
        o6.j_2 client = new o6.j_2();
        manager.a.add(client);
        handler.pendingRequests.put("r1", client);
        List<Object> replies = new ArrayList<>();
        // The one-slot boolean array starts out false.
        VideoEncoderConfigurer once = new VideoEncoderConfigurer(handler, new boolean[1], client, "r1", new ld.i_2(replies::add));
        once.b(new Location("gps"));
        once.a(n6.b_2.locationServicesDisabled);
        assertEquals(1, replies.size());
        // Answering must also stop the client and remove it from both the manager's list and the
        // pending-request map.
        assertTrue(client.stopped && manager.a.isEmpty() && handler.pendingRequests.isEmpty());
    }
}
