/*
 * Exercises DelegateHolder in many roles, each chosen by the object and, usually, the integer
 * passed to its constructor. The roles are a time-ordered store of cues, a relay onto a
 * MediaCodec, and forwarders to host, API-client, logging, upload, WebView and token objects. The
 * rest are an index of document paths, a JSON writer, a listener list and a task queue, a
 * consent-code parser and a swipe-behaviour setup. Each test builds one role over a Robolectric or
 * in-memory collaborator and asserts on what that collaborator recorded or on the holder's exposed
 * delegate.
 */
package app.delegate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import collect.FrozenArrayList;
import com.google.android.gms.common.api.internal.g_2;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.auth.FirebaseAuth;
import common.Guard;
import cues.TimedCues;
import dispatch.ListenerEntry;
import encode.EncoderConfig;
import host.HostCallbacks;
import java.io.BufferedWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import listen.ListenerOwner;
import measure.MeasurementLogger;
import measure.MeasurementService;
import measure.SettingValue;
import measure.UploadHandler;
import model.PathSegments;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import report.Payload;
import session.TokenConfig;
import session.TokenRequest;
import session.TokenSource;

@RunWith(RobolectricTestRunner.class)
public class DelegateHolderTest {
    /**
     * One above Long.MIN_VALUE; as an end time the cue still covers later times (the cue starting
     * at 10 is returned at 11), and as a start time it is rejected.
     */
    private static final long OPEN = -9223372036854775807L;

    /**
     * Wraps one text in a single-element frozen list so getCuesAtTime results can be compared by
     * identity with the cues field.
     */
    private static TimedCues cues(String text, long start, long end) {
        return new TimedCues(new FrozenArrayList(new Object[] {text}), start, end);
    }

    @Test
    public void dhCuesOrderLookupsAndRemoval() {
        DelegateHolder store = new DelegateHolder(2);
        TimedCues first = cues("a", 0, 4);
        TimedCues open = cues("b", 10, OPEN);
        // In these calls addCues returns true when the new cue is in effect at the given time: the
        // open cue from 10 covers 12, the 0-to-4 cue does not.
        assertTrue(store.addCues(open, 12));
        assertFalse(store.addCues(first, 12));
        // Boundaries are now 0, 4 and 10, with none from the open end, so the floor of 6 is 4 and
        // the floor of 3 is 0.
        assertEquals(4, store.getFloorCueTime(6));
        assertEquals(0, store.getFloorCueTime(3));
        // The next boundary after 2 is 4 and after 5 is 10; past 12 there is none, reported as
        // Long.MIN_VALUE.
        assertEquals(4, store.getNextCueTime(2));
        assertEquals(10, store.getNextCueTime(5));
        assertEquals(Long.MIN_VALUE, store.getNextCueTime(12));
        assertSame(first.cues, store.getCuesAtTime(2));
        // Time 6 lies in the gap between the first cue's end at 4 and the open cue's start at 10,
        // so the shared empty list comes back.
        assertSame(FrozenArrayList.EMPTY, store.getCuesAtTime(6));
        assertSame(open.cues, store.getCuesAtTime(11));
        // At 6 the new 5-to-8 cue is current, giving true; the cue added next, starting at 3, is
        // not current at 6, giving false.
        assertTrue(store.addCues(cues("c", 5, 8), 6));
        assertFalse(store.addCues(cues("d", 3, OPEN), 6));
        // Entries stay ordered by start time whatever the insertion order.
        assertEquals(Arrays.asList(0L, 3L, 5L, 10L), starts(store));
        // Removing before 5 drops the entries starting at 0, 3 and 5 and keeps only the one at 10.
        store.removeCuesBefore(5);
        assertEquals(Arrays.asList(10L), starts(store));
        // A start time of OPEN is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> store.addCues(cues("e", OPEN, 1), 0));
    }

    /**
     * Reads the holder's delegate as the raw list of stored cues and collects their start times in
     * stored order.
     */
    private static List<Long> starts(DelegateHolder store) {
        List<Long> starts = new ArrayList<>();
        for (Object entry : (List) store.delegate) {
            starts.add(((TimedCues) entry).startTime);
        }
        return starts;
    }

    @Test
    public void dhCodecQueuesInputOnTheMediaCodec() throws Exception {
        // The shadow decoder copies each input buffer straight to output, so the timestamp and
        // size the holder queues appear unchanged on the output side.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/raw");
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 44100, 1), null, null, 0);
        codec.start();
        int index = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(index).put(new byte[] {1, 2, 3});
        // The holder must queue the three bytes written at this index with presentation time 777.
        new DelegateHolder(codec, 0).queueInput(index, 3, 0, 777L);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // dequeueOutputBuffer returns a negative info code until output is ready, so the loop
        // polls until a real buffer index arrives.
        while (codec.dequeueOutputBuffer(info, 0) < 0) {
        }
        assertEquals(777L, info.presentationTimeUs);
        assertEquals(3, info.size);
    }

    @Test
    public void dhHostForwardsToTheCurrentTarget() {
        List<String> calls = new ArrayList<>();
        // The proxy records each call as its method name plus printed arguments and returns null
        // for every call.
        HostCallbacks target = (HostCallbacks) Proxy.newProxyInstance(HostCallbacks.class.getClassLoader(),
                new Class[] {HostCallbacks.class}, (proxy, method, args) -> calls.add(method.getName() + Arrays.toString(args)) ? null : null);
        DelegateHolder holder = new DelegateHolder(new android.support.v4.media.b_2(target));
        // Each call below must reach the target once, with the same arguments and in the same
        // order.
        holder.addListener(null);
        holder.dispatchEvent(1, null);
        holder.dispatchRejection(2, null);
        holder.getTrack(3);
        holder.applyCallback(null);
        holder.removeCallback(null);
        assertEquals(Arrays.asList("addListener[null]", "dispatchEvent[1, null]", "dispatchRejection[2, null]",
                "getTrack[3]", "applyCallback[null]", "removeCallback[null]"), calls);
    }

    @Test
    public void dhApiForwardsConnectedAndSuspended() {
        g_2 client = new g_2();
        DelegateHolder holder = new DelegateHolder(client, 0);
        holder.r(new Bundle());
        assertTrue(client.connected);
        holder.c(3);
        assertEquals(3, client.suspendedCause);
    }

    @Test
    public void dhLogRoutesLevelsToChannels() {
        MeasurementService service = new MeasurementService();
        DelegateHolder holder = new DelegateHolder(service, 0);
        // The fourth argument splits errors: true sends e1 to the service error channel, false
        // sends e2 to the local one.
        holder.zza(zzs.ERROR, "e1", Collections.emptyList(), true, false);
        holder.zza(zzs.ERROR, "e2", Collections.emptyList(), false, false);
        // The expected lines show the argument formatting: one argument is appended plainly, two
        // or three are appended as a printed list, and with four the message stands alone.
        holder.zza(zzs.WARN, "w", Arrays.asList(1), false, true);
        holder.zza(zzs.DEBUG, "d", Arrays.asList(1, 2), false, false);
        holder.zza(zzs.INFO, "i", Arrays.asList(1, 2, 3), false, false);
        holder.zza(zzs.VERBOSE, "v", Arrays.asList(1, 2, 3, 4), false, false);
        MeasurementLogger log = service.logger();
        assertEquals(Arrays.asList("e1"), log.serviceError.lines);
        assertEquals(Arrays.asList("e2"), log.localError.lines);
        assertEquals(Arrays.asList("w 1"), log.warn.lines);
        assertEquals(Arrays.asList("d [1, 2]"), log.debug.lines);
        assertEquals(Arrays.asList("i [1, 2, 3]"), log.info.lines);
        assertEquals(Arrays.asList("v"), log.verbose.lines);
    }

    @Test
    public void dhUploadHandsTheResponseOn() {
        UploadHandler handler = new UploadHandler();
        byte[] body = {7};
        // Package name, status and body must pass through untouched; the body is checked by
        // identity.
        new DelegateHolder(handler, 0).logRecord("pkg", 200, null, body, null);
        assertEquals("pkg", handler.packageName);
        assertEquals(200, handler.status);
        assertSame(body, handler.response);
    }

    @Test
    public void dhWebviewGoesThroughTheBoundary() {
        Object statics = new Object();
        // Anonymous boundary implementation returning fixed values that the holder's wrappers are
        // checked against.
        DelegateHolder holder = new DelegateHolder(new WebViewProviderFactoryBoundaryInterface() {
            public String[] getSupportedFeatures() {
                return new String[] {"VISUAL_STATE_CALLBACK"};
            }

            public Object getStatics() {
                return statics;
            }

            public Object getWebkitToCompatConverter() {
                return "converter";
            }
        }, 0);
        assertArrayEquals(new String[] {"VISUAL_STATE_CALLBACK"}, holder.getSupportedFeatures2());
        // Statics and converter are compared by their string form, not by identity.
        assertEquals(statics.toString(), holder.getStatics().toString());
        assertEquals("converter", holder.getWebkitToCompatConverter().toString());
    }

    @Test
    public void dhGetGivesThePackageName() {
        DelegateHolder holder = new DelegateHolder(new inject.InstanceSource(RuntimeEnvironment.getApplication()), 0);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), holder.get());
    }

    @Test
    public void dhThenBuildsTokenRequestAndFallsBack() throws Exception {
        TokenConfig config = new TokenConfig();
        user.TokenResult token = new user.TokenResult("t1");
        // Kind 21 turns a successful token task into a task whose result is a TokenRequest
        // carrying the token string and the very same config object.
        TokenRequest request = (TokenRequest) ((Task) new DelegateHolder(new TokenSource(config), 21).then(Tasks.forResult(token))).getResult();
        assertEquals("t1", request.token);
        assertSame(config, request.config);
        Exception failure = new Exception("no token");
        // A failed input task comes back as a task failing with the same exception instance.
        assertSame(failure, ((Task) new DelegateHolder(new TokenSource(config), 21).then(Tasks.forException(failure))).getException());
        // Kind 22 over a Guard recovers from the same failure with the result "NO_RECAPTCHA".
        assertEquals("NO_RECAPTCHA", ((Task) new DelegateHolder(new Guard(), 22).then(Tasks.forException(failure))).getResult());
        appcore.AppInstance app = new appcore.AppInstance(RuntimeEnvironment.getApplication(), null, "then");
        FirebaseAuth auth = FirebaseAuth.getInstance(app);
        // Kind 0 over the app's owner stores the token on the current user; no tenant is set yet,
        // so tenantId stays null.
        new DelegateHolder(new auth.AppOwner(app), 0).then(Tasks.forResult(token));
        assertEquals("t1", auth.currentUser.idToken);
        assertEquals(null, auth.currentUser.tenantId);
        auth.i = "tenant-1";
        // After the assignment above, a second call must carry that tenant string onto the current
        // user.
        new DelegateHolder(new auth.AppOwner(app), 0).then(Tasks.forResult(token));
        assertEquals("tenant-1", auth.currentUser.tenantId);
    }

    @Test
    public void dhDocidGroupsParentsByCollectionId() {
        DelegateHolder index = new DelegateHolder(29);
        // Kind 29 indexes paths under their last segment ("messages"); re-adding the same path
        // returns false, and two distinct parents give a set of two.
        assertTrue(index.addDocumentId(new PathSegments("rooms/a/messages")));
        assertFalse(index.addDocumentId(new PathSegments("rooms/a/messages")));
        assertTrue(index.addDocumentId(new PathSegments("rooms/b/messages")));
        assertEquals(2, ((java.util.Set) ((java.util.Map) index.delegate).get("messages")).size());
        // A two-segment path is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> index.addDocumentId(new PathSegments("rooms/a")));
    }

    @Test
    public void dhJsonEncodesThePayload() throws Exception {
        // The Payload encoder also adds a null "skipped" field; the expected JSON omits it, so
        // this config drops nulls while writing "requests" as a JSON array.
        EncoderConfig config = new EncoderConfig(Collections.singletonMap(Payload.class,
                (encode.ObjectEncoder) (value, context) -> context.add("requests", ((Payload) value).requests).add("skipped", null)),
                Collections.emptyMap(), null, true);
        StringWriter out = new StringWriter();
        // The output goes through a BufferedWriter, so the StringWriter holds the JSON only if
        // writeTo flushed it.
        new DelegateHolder(config, 0).writeTo(new Payload(Arrays.asList(1, "x")), new BufferedWriter(out));
        assertEquals("{\"requests\":[1,\"x\"]}", out.toString());
    }

    @Test
    public void dhLocSendsLocationServicesDisabled() {
        List<Object> replies = new ArrayList<>();
        new DelegateHolder(new ld.i_2(replies::add), 0).onLocationDisabled();
        // The reply is a single list: a null first element, then the error code and its message.
        assertEquals(Arrays.asList(Arrays.asList(null, "LOCATION_SERVICES_DISABLED", "Location services are disabled.")), replies);
    }

    @Test
    public void dhListenersReleaseAndRemoveTheOwnersEntries() {
        ListenerOwner owner = new ListenerOwner();
        ListenerEntry mine = new ListenerEntry(owner);
        ListenerEntry other = new ListenerEntry(new ListenerOwner());
        DelegateHolder listeners = new DelegateHolder(3);
        ((CopyOnWriteArrayList) listeners.delegate).addAll(Arrays.asList(mine, other, new ListenerEntry(owner)));
        // Both of the owner's entries must leave the list; the first is also checked as released,
        // and the other owner's entry survives.
        listeners.removeListenerEntry(owner);
        assertTrue(mine.released);
        assertEquals(Arrays.asList(other), listeners.delegate);
        DelegateHolder queue = new DelegateHolder(27);
        Runnable task = () -> { };
        // Kind 27 appends the task to its delegate list.
        queue.enqueue(task);
        assertEquals(Arrays.asList(task), queue.delegate);
    }

    @Test
    public void dhConsentMapsOneCharacterCodes() {
        // Only the single characters "1" and "0" map to GRANTED and DENIED; a longer string such
        // as "10" and null both give UNINITIALIZED.
        assertSame(SettingValue.GRANTED, DelegateHolder.ofString("1").delegate);
        assertSame(SettingValue.DENIED, DelegateHolder.ofString("0").delegate);
        assertSame(SettingValue.UNINITIALIZED, DelegateHolder.ofString("10").delegate);
        assertSame(SettingValue.UNINITIALIZED, DelegateHolder.ofString(null).delegate);
    }

    @Test
    public void dhSwipeSetsAlphaFractionsAndDirection() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        // Construction alone configures the behaviour; the checks below demand exact float values,
        // with a delta of 0.
        new DelegateHolder(behavior);
        assertEquals(0.1f, behavior.f, 0f);
        assertEquals(0.6f, behavior.g, 0f);
        assertEquals(0, behavior.d);
    }
}
