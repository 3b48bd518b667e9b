/*
 * Exercises DispatchAdapter, which wraps a target and a kind number and routes each of its methods
 * by target and kind. The N tests pass the shared completer done, then check the returned label
 * and that the completer or target reached the expected state. The other tests cover the factory,
 * listener, apply, image, codec, frame, track, host API, content-commit and player callbacks.
 * Runnable::run runs each submitted task on the calling thread, so effects are visible as soon as
 * a call returns.
 */
package app.component;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import app.dispatch.*;
import app.plugins.helpers.CountingImageListener;
import app.plugins.helpers.ReaderImage;
import app.plugins.helpers.Recorder;
import app.tasks.InstanceRegistry;
import app.tasks.ValueFetcher;
import b1.i_2;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageRegistrar;
import concurrent.PendingFuture;
import java.lang.reflect.Proxy;
import java.util.*;
import messaging.MessageHub;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.TotalCaptureResultBuilder;
import qd.u1_2;
import u.CameraControl;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {
    /**
     * The completer most N tests pass in; the assertions read its future as done.a.
     */
    private final i_2 done = new i_2();
    private final CameraControl control = new CameraControl(Runnable::run);

    /**
     * Runs N with done for the given kind and returns the label N gives back.
     */
    private Object n(Object target, int kind) {
        return new DispatchAdapter(target, kind).N(done);
    }

    @Test
    public void daN0UpdatesTheSessionConfig() {
        u.n_2 camera = new u.n_2(Runnable::run);
        assertEquals("updateSessionConfigAsync", n(camera, 0));
        // One call completes done and records exactly one session config update.
        assertTrue(done.a.isDone() && camera.sessionConfigUpdates == 1);
    }

    @Test
    public void daN1TriggersAePrecaptureOrFailsAnInactiveCamera() {
        CapturePipeline pipeline = new CapturePipeline();
        assertEquals("AePreCapture", n(new AePreCaptureTask(control, pipeline), 1));
        // The first run completes done exceptionally: the pipeline is marked as triggered, but no
        // request is sent.
        assertTrue(done.a.isCompletedExceptionally() && pipeline.aePreCaptureTriggered && control.sent.isEmpty());
        control.h.d = true;
        i_2 active = new i_2();
        // After control.h.d is set, the same kind of task completes normally.
        new DispatchAdapter(new AePreCaptureTask(control, pipeline), 1).N(active);
        assertTrue(active.a.isDone() && !active.a.isCompletedExceptionally());
        // That run sends a single request whose AE precapture trigger is 1, the START value.
        assertEquals(1, control.sent.get(0).options.get(0).get(android.hardware.camera2.CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER));
    }

    @Test
    public void daN2StoresTheWaitersCompleter() {
        CaptureResultWaiter waiter = new CaptureResultWaiter(0, new CaptureResultCheck(0));
        assertEquals("waitFor3AResult", n(waiter, 2));
        // Kind 2 only hands done to the waiter; the waiter completes it later from
        // onCaptureResult.
        assertSame(done, waiter.completer);
    }

    @Test
    public void daN3TurnsTheTorchOn() {
        assertEquals("TorchOn", n(new TorchTask(control), 3));
        assertTrue(control.j.on && done.a.isDone());
    }

    @Test
    public void daN4CancelsFocusAndMetering() {
        control.h.metering = true;
        // Kind 4 clears the metering flag set on the line above and completes done.
        assertEquals("cancelFocusAndMetering", n(control.h, 4));
        assertTrue(!control.h.metering && done.a.isDone());
    }

    @Test
    public void daN5WaitsForTheRepeatingRequest() {
        y.f_2 start = new y.f_2();
        assertEquals("WaitForRepeatingRequestStart[" + start + "]", n(start, 5));
        // done completes only after the repeating request reports that it started.
        start.onStarted();
        assertTrue(done.a.isDone());
    }

    @Test
    public void daN6FetchesOnTheIoExecutor() throws Exception {
        ValueFetcher fetcher = new ValueFetcher(() -> "data");
        // The label begins with the fetcher's string and " [fetch@", and done gets the callable's
        // value.
        assertTrue(((String) n(fetcher, 6)).startsWith(fetcher + " [fetch@"));
        assertEquals("data", done.a.get());
    }

    @Test
    public void daN7PassesTheOutcomeButNotCancellation() throws Exception {
        PendingFuture source = new PendingFuture();
        assertTrue(((String) n(source, 7)).startsWith("nonCancellationPropagating[concurrent.PendingFuture@"));
        source.complete("v");
        assertEquals("v", done.a.get());
        i_2 cancelled = new i_2();
        PendingFuture other = new PendingFuture();
        new DispatchAdapter(other, 7).N(cancelled);
        // The downstream completer's c() is called, yet the source future must not end up
        // cancelled.
        cancelled.c();
        assertFalse(other.isCancelled());
    }

    @Test
    public void daN8HandsTheCompleterToTheSettableFuture() throws Exception {
        m0.q_2 settable = new m0.q_2();
        // The label carries the settable future's hash code; a value set afterwards reaches done.
        assertEquals("SettableFuture hashCode: " + settable.hashCode(), n(settable, 8));
        settable.set(5);
        assertEquals(5, done.a.get());
    }

    @Test
    public void daN9HandsTheCompleterToTheSurfaceOutput() {
        m0.t_2 output = new m0.t_2();
        assertEquals("SurfaceOutputImpl close future complete", n(output, 9));
        output.close();
        assertTrue(done.a.isDone());
    }

    @Test
    public void daNdReleasesTheAudioSource() {
        t0.d_2 audio = new t0.d_2(Runnable::run);
        // Kind 12 releases the audio source and completes done.
        assertEquals("AudioSource-release", n(audio, 12));
        assertTrue(audio.released && done.a.isDone());
    }

    @Test
    public void daFactoryGivesTheInstanceOrBuildsStorage() {
        // For a plain target, create returns the target itself. For a StorageRegistrar with kind
        // 2, it builds a FirebaseStorage whose field a is the app found by class in the container.
        assertEquals("held", new DispatchAdapter("held", 0).create(null));
        InstanceRegistry container = new InstanceRegistry();
        appcore.AppInstance app = new appcore.AppInstance(RuntimeEnvironment.getApplication(), null, "storage");
        container.entries.put(appcore.AppInstance.class, app);
        assertSame(app, ((FirebaseStorage) new DispatchAdapter(new StorageRegistrar(), 2).create(container)).a);
    }

    @Test
    public void daAcceptHandsTheException() {
        l3.o_2 callback = new l3.o_2();
        Exception failure = new Exception();
        new DispatchAdapter(failure, 0).accept(callback);
        // accept hands the held exception to the callback's failure field.
        assertSame(failure, callback.failure);
    }

    @Test
    public void daBForwardsOnlyForKind7() {
        List<Object> replies = new ArrayList<>();
        // Kind 7 sends null to the reply callback whatever the argument. Kind 9 takes null without
        // error, while kind 1 throws ClassCastException for this target.
        new DispatchAdapter(new qd.s_2(replies::add), 7).b("ignored");
        assertEquals(Collections.singletonList(null), replies);
        new DispatchAdapter(new qd.w_2(), 9).b(null);
        assertThrows(ClassCastException.class, () -> new DispatchAdapter(new qd.w_2(), 1).b(null));
    }

    @Test
    public void daCStoresTheValue() {
        q0.i0_2 holder = new q0.i0_2();
        a0.k_2 value = new a0.k_2();
        new DispatchAdapter(holder, 0).c(value);
        assertSame(value, holder.q);
    }

    @Test
    public void daApplyWaitsForFlashAndTorchResults() throws Exception {
        // A timeout of 0 means no deadline. apply(true) waits for a converged AE state, and value
        // 2 below is CONTROL_AE_STATE_CONVERGED. The torch wait needs FLASH_MODE 2, which is
        // FLASH_MODE_TORCH.
        ba.c_2 flash = new DispatchAdapter(new FlashControl(0, control), 0).apply(true);
        ba.c_2 torch = new DispatchAdapter(new TorchTask(control), 1).apply(null);
        TotalCaptureResult converged = TotalCaptureResultBuilder.newBuilder().set(CaptureResult.CONTROL_AE_STATE, 2).build();
        control.onCaptureResult(converged);
        assertSame(converged, flash.get());
        assertFalse(torch.isDone());
        control.onCaptureResult(TotalCaptureResultBuilder.newBuilder().set(CaptureResult.FLASH_MODE, 2).build());
        // Once both waits are met, no result listener is left on the control.
        assertTrue(torch.isDone() && control.resultListeners.isEmpty());
        // apply(false) completes with null without waiting for any result.
        assertNull(new DispatchAdapter(new FlashControl(0, control), 0).apply(false).get());
        Recorder recorder = new Recorder(new PendingFuture());
        // For a recorder, apply returns the recording-end future itself.
        assertSame(recorder.recordingEnd, new DispatchAdapter(recorder, 2).apply(null));
    }

    @Test
    public void daDHandsAvailableImagesOn() {
        ReaderImage older = new ReaderImage();
        ReaderImage latest = new ReaderImage();
        c0.b1_2 reader = new c0.b1_2();
        reader.images.addAll(List.of(older, latest));
        l0.c_2 ring = new l0.c_2(3);
        // The ZSL adapter's d passes only the newest image to the ring, so of two images it holds
        // just latest.
        new DispatchAdapter(new ZslControl(ring), 0).d(reader);
        assertEquals(List.of(latest), new ArrayList<>(ring.images));
        b0.l_2 processor = new b0.l_2();
        CountingImageListener counter = new CountingImageListener(new DispatchAdapter(processor, 2));
        // counter's d counts one image and passes the reader on to the processor adapter.
        new DispatchAdapter(counter, 1).d(reader);
        reader.closed = true;
        // Reading again after the reader is closed records a second processor error, whose cause
        // is IllegalStateException; the first error has no cause.
        new DispatchAdapter(processor, 2).d(reader);
        assertEquals(1, counter.imageCount);
        assertNull(processor.errors.get(0).getCause());
        assertTrue(processor.errors.get(1).getCause() instanceof IllegalStateException);
    }

    @Test
    public void daEMatchesCodecNames() {
        z2.q_2 format = new z2.q_2("audio/eac3-joc", "ec+3");
        // e gives 1 for a candidate with mime audio/eac3 and codec ec+3. A different mime or a
        // different codec gives 0.
        assertEquals(1, new DispatchAdapter(format, 0).e(new p3.m_2("audio/eac3", Set.of("ec+3"))));
        assertEquals(0, new DispatchAdapter(format, 0).e(new p3.m_2("audio/ac3", Set.of("ec+3"))));
        assertEquals(0, new DispatchAdapter(format, 0).e(new p3.m_2("audio/eac3", Set.of("ac-3"))));
    }

    @Test
    public void daFClampsTheFrameIndex() {
        e4.u_2 stream = new e4.u_2(30, 100);
        // 75 equals 2500000 × 30 / 1000000. A far larger input stops at 99, one below the stream's
        // second argument of 100.
        assertEquals(75, new DispatchAdapter(stream, 0).f(2500000));
        assertEquals(99, new DispatchAdapter(stream, 0).f(10000000000L));
    }

    @Test
    public void daGListsOneInfoPerTrack() {
        // g returns one entry per slot of the int array, five here. Entry 2 carries support 3 and
        // entry 4 carries track index 4.
        List infos = new DispatchAdapter(new z3.j_2(), 0).g(3, new z2.x0_2(5), new int[] {4, 4, 3, 0, 4});
        assertEquals(5, infos.size());
        assertEquals(3, ((z3.g_2) infos.get(2)).formatSupport);
        assertEquals(4, ((z3.g_2) infos.get(4)).trackIndex);
    }

    /**
     * Calls handler h with the arguments in a mutable list and returns the first reply, which is
     * itself a list.
     */
    private List reply(Object api, int kind, Object... args) {
        List<Object> replies = new ArrayList<>();
        new DispatchAdapter(api, kind).h(new ArrayList<>(Arrays.asList(args)), replies::add);
        return (List) replies.get(0);
    }

    @Test
    public void daHHostApisReplyWithResultOrError() {
        MessageHub hub = new MessageHub();
        u1_2 manager = new u1_2();
        qd.b_2 api = new qd.b_2(manager, new yb.h1_2());
        assertEquals(Collections.singletonList(null), reply(new bb.n0_2(hub, manager, new yb.t1_2()), 2, 1));
        assertTrue(manager.f(1L) instanceof qd.a_2);
        // 4294967297 is 2^32 + 1; a stored width of 1 shows that only the low 32 bits are kept.
        reply(api, 3, 2, 4294967297L, 2);
        assertEquals(1, ((n0.a_2) manager.f(2L)).width);
        // A null argument makes the handler reply with an error list whose first element is the
        // exception's simple name.
        assertEquals("NullPointerException", reply(api, 3, 3, null, 2).get(0));
        reply(api, 10, 4, Map.of("k", "v"));
        reply(api, 13, 5, 0, 3);
        reply(api, 14, 6, List.of("a"), true);
        assertEquals(List.of(Map.of("k", "v"), List.of(1, 4), List.of(List.of("a"), true)), List.of(manager.f(4L), manager.f(5L), manager.f(6L)));
        manager.a(7L, new a0.d0_2(true));
        assertEquals(List.of(true), reply(api, 16, 7));
        reply(new qd.c_2(manager), 20, 7);
        // Kind 20 with identifier 7 removes that entry from manager.c. With a null identifier it
        // replies with a three-element list.
        assertFalse(manager.c.containsKey(7L));
        assertEquals(3, reply(new qd.c_2(manager), 20, (Object) null).size());
        assertTrue(reply(new qd.k_2(hub, manager, new yb.t1_2()), 23, 8).contains(null) && manager.f(8L) instanceof qd.v1_2);
        qd.f1_2 request = new qd.f1_2();
        reply(api, 28, 9, request);
        reply(api, 0, 10, 1, 2, 3);
        assertEquals(List.of(request, List.of(1L, 2L, 3L)), List.of(manager.f(9L), manager.f(10L)));
        InstanceRegistry registry = new InstanceRegistry();
        registry.entries.put(11L, "found");
        // InstanceRegistry as host API kind 24 replies with the instance stored under identifier
        // 11.
        assertEquals(List.of("found"), reply(registry, 24, 11));
        reply(new z4.g_2(new qd.f_2(manager)), 18);
        // Kind 18 leaves all three of the manager's maps empty.
        assertTrue(manager.a.isEmpty() && manager.b.isEmpty() && manager.c.isEmpty());
    }

    @Test
    public void daCommitContentInsertsIntoTheView() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<ContentInfo> received = new ArrayList<>();
        view.setOnReceiveContentListener(new String[] {"image/*"}, (target, payload) -> {
            received.add(payload);
            return null;
        });
        Uri uri = Uri.parse("content://images/1");
        a2.f_2 info = new a2.f_2(new InputContentInfo(uri, new ClipDescription("gif", new String[] {"image/gif"})));
        // With permission granted, commitContent passes the URI to the view's receive-content
        // listener and returns true.
        assertTrue(new DispatchAdapter(view, 0).commitContent(new e.i_2(info), 0, null));
        assertEquals(uri, received.get(0).getClip().getItemAt(0).getUri());
        info.permissionGranted = false;
        // With permission revoked it returns false, and the listener receives nothing more.
        assertFalse(new DispatchAdapter(view, 0).commitContent(new e.i_2(info), 1, null));
        assertEquals(1, received.size());
    }

    @Test
    public void daInvokeCallsThePlayerListener() {
        List<String> calls = new ArrayList<>();
        z2.p0_2 listener = (z2.p0_2) Proxy.newProxyInstance(z2.p0_2.class.getClassLoader(), new Class[] {z2.p0_2.class},
                (proxy, method, args) -> calls.add(method.getName()) ? null : null);
        g3.h0_2 player = new g3.h0_2();
        Object[] values = {new z2.e_2(), new z2.g0_2(), List.of(), new g3.d0_2(player), new z2.i0_2(), new b3.c_2(), new z2.l_2(), new z2.g1_2()};
        // Each kind from 15 to 22 takes values[kind - 15]; the expected names show which listener
        // method each kind calls.
        for (int kind = 15; kind <= 22; kind++) {
            new DispatchAdapter(values[kind - 15], kind).invoke(listener);
        }
        assertEquals(List.of("o", "t", "v", "t", "h", "c", "e", "K"), calls);
    }
}
