/*
 * Bundles many unrelated callbacks into one class: each interface method casts target to the type
 * it expects and, where several behaviours exist, picks one by kind. The two final fields are the
 * only state, so an instance works only when kind and target were paired to suit the method that
 * will be called; a wrong pairing fails with ClassCastException at the cast. The same kind number
 * means different things in different methods, and each switch sends unlisted kinds to its default
 * branch. accept, c, e, f, g and commitContent ignore kind entirely.
 */
package app.component;

import app.plugins.helpers.AsyncFunction;
import app.plugins.helpers.CountingImageListener;
import app.plugins.helpers.ReaderImage;
import app.plugins.helpers.Recorder;

import android.content.ClipData;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputConnection;

import c0.a1_2;
import c0.b1_2;
import c0.e0_2;

import c3.b0_2;

import com.google.firebase.storage.StorageRegistrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.tasks.InstanceRegistry;
import app.tasks.ValueFetcher;

import p3.a0_2;
import p3.z_2;

import qd.f1_2;
import qd.l0_2;
import qd.u1_2;
import qd.v1_2;
import qd.w0_2;
import qd.w_2;

import app.dispatch.AePreCaptureTask;
import app.dispatch.CaptureCallback;
import app.dispatch.CaptureResultCheck;
import app.dispatch.CaptureResultWaiter;
import app.dispatch.FlashControl;
import app.dispatch.TorchTask;
import app.dispatch.ZslControl;

import v8.l3_2;

import collect.FrozenList;

import yb.d0_2;
import yb.h1_2;
import yb.t1_2;

import z2.g0_2;
import z2.g1_2;
import z2.x0_2;

public final class DispatchAdapter implements ComponentFactory, md.c_2, md.b_2, b1.j_2, AsyncFunction, c3.i_2, c3.c_2, z_2, z3.m_2, e4.f_2, h0.a_2, a1_2 {
    // Selects which behaviour each callback performs on the wrapped target.
    public final int kind;

    /**
     * The object every callback acts on; its required runtime type depends on both the method
     * called and kind.
     */
    public final Object target;

    public DispatchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hands completer to work started for target and returns a string label. Only the label comes
     * back synchronously; the completer is finished later by whatever the branch passed it to, for
     * example an executor task, a callback, or a field set on target.
     */
    @Override
    public Object N(b1.i_2 completer) {
        switch (this.kind) {
            case 0:
                u.n_2 camera = (u.n_2) this.target;
                camera.getClass();
                c.q_2 updateTask = new c.q_2(1, camera, completer);
                // The task runs on camera.c, so N returns its label before the queued work has
                // run.
                camera.c.execute(updateTask);
                return "updateSessionConfigAsync";
            case 1:
                AePreCaptureTask task = (AePreCaptureTask) this.target;
                u.z1_2 focusControl = task.cameraControl.h;
                // An inactive camera fails the completer at once and sends no request, yet
                // task.pipeline.aePreCaptureTriggered is still set to true below.
                if (!focusControl.d) {
                    completer.d(new a0.m_2("Camera is not active."));
                } else {
                    e0_2 configBuilder = new e0_2();
                    configBuilder.c = focusControl.n;
                    configBuilder.f = true;
                    t.a_2 options = new t.a_2(0);
                    options.f(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
                    configBuilder.c(options.c());
                    // The completer goes into a kind 1 CaptureCallback attached to the single
                    // request sent below, so on this path it is not finished inside N.
                    configBuilder.b(new CaptureCallback(completer, 1));
                    focusControl.a.x(Collections.singletonList(configBuilder.d()));
                }
                task.pipeline.aePreCaptureTriggered = true;
                return "AePreCapture";
            case 2:
                CaptureResultWaiter waiter = (CaptureResultWaiter) this.target;
                // Only stores the completer; whoever later reads waiter.completer must finish it.
                waiter.completer = completer;
                return "waitFor3AResult";
            case 3:
                ((TorchTask) this.target).cameraControl.j.a(completer, true);
                return "TorchOn";
            case 4:
                u.z1_2 meteringControl = (u.z1_2) this.target;
                meteringControl.getClass();
                c.q_2 cancelTask = new c.q_2(9, meteringControl, completer);
                meteringControl.b.execute(cancelTask);
                return "cancelFocusAndMetering";
            case 5:
                y.f_2 repeatingStart = (y.f_2) this.target;
                repeatingStart.e = completer;
                // The label embeds repeatingStart's own toString, so it differs from one instance
                // to the next.
                return "WaitForRepeatingRequestStart[" + repeatingStart + "]";
            case 6:
                ValueFetcher fetcher = (ValueFetcher) this.target;
                fetcher.getClass();
                of.z_2.S().execute(new c.q_2(24, fetcher, completer));
                StringBuilder fetchTag = new StringBuilder(" [fetch@");
                fetchTag.append(SystemClock.uptimeMillis());
                fetchTag.append("]");
                // Example: a fetcher printing as F at uptime 12345 ms yields the label "F
                // [fetch@12345]". The time is read when N runs, not when the fetch ends.
                return fetcher + fetchTag.toString();
            case 7:
                ba.c_2 future = (ba.c_2) this.target;
                ve.j_2.X(false, future, completer, of.z_2.w());
                return "nonCancellationPropagating[" + future + "]";
            case 8:
                m0.q_2 settableFuture = (m0.q_2) this.target;
                settableFuture.p = completer;
                return "SettableFuture hashCode: " + settableFuture.hashCode();
            case 9:
                m0.t_2 surfaceOutput = (m0.t_2) this.target;
                surfaceOutput.g0_3 = completer;
                return "SurfaceOutputImpl close future complete";
            // Every kind outside 0 to 9 lands here, so target must then be a t0.d_2.
            default:
                t0.d_2 audioSource = (t0.d_2) this.target;
                audioSource.a.execute(new m0.s_2(8, audioSource, completer));
                return "AudioSource-release";
        }
    }

    /**
     * Kinds 0 and 1 return the stored target itself, so every call yields the same object and
     * container is not used. All other kinds build the result through StorageRegistrar.a with
     * container.
     */
    @Override
    public Object create(InstanceRegistry container) {
        switch (this.kind) {
            case 0:
            case 1:
                return this.target;
            default:
                return StorageRegistrar.a((StorageRegistrar) this.target, container);
        }
    }

    @Override
    public void accept(Object value) {
        // target must be an Exception, not just any Throwable, because it is cast to Exception
        // before being handed to callback.e. value must be the l3.o_2 to notify.
        Throwable error = (Throwable) this.target;
        l3.o_2 callback = (l3.o_2) value;
        callback.e((Exception) error);
    }

    @Override
    public ba.c_2 apply(Object value) {
        ba.c_2 future;
        Object owner = this.target;
        // Only kind 0 reads value.
        switch (this.kind) {
            case 0:
                FlashControl flashControl = (FlashControl) owner;
                Boolean shouldDoFlashFlickWorkaround = (Boolean) value;
                flashControl.getClass();
                // Boolean.TRUE.equals treats a null value as false. Null therefore takes the else
                // branch and yields ve.j_2.J(null) without registering any waiter.
                if (Boolean.TRUE.equals(shouldDoFlashFlickWorkaround)) {
                    // The flash timeout is per instance, while the torch case uses the static
                    // TorchTask.TIMEOUT.
                    long timeout = flashControl.timeout;
                    CaptureResultCheck checker = new CaptureResultCheck(0);
                    CaptureResultWaiter waiter = new CaptureResultWaiter(timeout, checker);
                    flashControl.cameraControl.n(waiter);
                    future = waiter.future;
                } else {
                    future = ve.j_2.J(null);
                }
                return future;
            case 1:
                TorchTask torchControl = (TorchTask) owner;
                torchControl.getClass();
                // Unlike the flash branch, this one always registers a waiter, and it differs from
                // it only in its CaptureResultCheck kind (1 instead of 0) and its timeout source.
                CaptureResultCheck torchChecker = new CaptureResultCheck(1);
                long torchTimeout = TorchTask.TIMEOUT;
                CaptureResultWaiter torchWaiter = new CaptureResultWaiter(torchTimeout, torchChecker);
                torchControl.cameraControl.n(torchWaiter);
                return torchWaiter.future;
            // Ignores the input and always returns recorder.recordingEnd.
            default:
                Recorder recorder = (Recorder) owner;
                return recorder.recordingEnd;
        }
    }

    /**
     * Every branch except kind 7 only casts owner and calls getClass. That throws
     * ClassCastException for a wrong type or NullPointerException for a null target, and otherwise
     * does nothing. value is never read. Kind 7 forwards null to qd.s_2.b.
     */
    @Override
    public void b(Object value) {
        Object owner = this.target;
        switch (this.kind) {
            case 1:
                ((h3.e_2) owner).getClass();
                return;
            case 4:
                ((h3.e_2) owner).getClass();
                return;
            case 5:
                ((h3.e_2) owner).getClass();
                return;
            case 6:
                ((h3.h_2) owner).getClass();
                return;
            case 7:
                ((qd.s_2) owner).b(null);
                return;
            case 8:
                ((h3.e_2) owner).getClass();
                return;
            case 9:
                ((w_2) owner).getClass();
                return;
            case 11:
                ((h3.e_2) owner).getClass();
                return;
            case 12:
                ((h3.e_2) owner).getClass();
                return;
            case 15:
                ((h3.e_2) owner).getClass();
                return;
            case 17:
                ((h3.e_2) owner).getClass();
                return;
            case 19:
                ((h3.e_2) owner).getClass();
                return;
            case 21:
                ((l0_2) owner).getClass();
                return;
            case 22:
                ((h3.h_2) owner).getClass();
                return;
            case 25:
                ((h3.e_2) owner).getClass();
                return;
            case 26:
                ((h3.h_2) owner).getClass();
                return;
            default:
                ((h3.h_2) owner).getClass();
                return;
        }
    }

    /**
     * Ignores kind and stores value in the q field of the q0.i0_2 target, replacing whatever was
     * there.
     */
    @Override
    public void c(a0.k_2 value) {
        ((q0.i0_2) this.target).q = value;
    }

    @Override
    public void d(b1_2 reader) {
        switch (this.kind) {
            case 0:
                ZslControl zslControl = (ZslControl) this.target;
                zslControl.getClass();
                try {
                    // A null from acquireLatestImage is treated as nothing to do, and the method
                    // returns without any notice.
                    ReaderImage image = reader.acquireLatestImage();
                    if (image != null) {
                        zslControl.ringBuffer.l(image);
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    a0.d_2.j("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    return;
                }
            case 1:
                CountingImageListener imageReader = (CountingImageListener) this.target;
                // The counter rises under imageReader.lock, but imageReader.onImageAvailable then runs
                // outside it.
                synchronized (imageReader.lock) {
                    imageReader.imageCount++;
                }
                imageReader.onImageAvailable(reader);
                return;
            default:
                b0.l_2 processor = (b0.l_2) this.target;
                processor.getClass();
                try {
                    // Unlike kind 0, a null image is reported to processor.z as a failure. An
                    // IllegalStateException is reported the same way, with the exception as its
                    // cause.
                    ReaderImage image = reader.acquireLatestImage();
                    if (image != null) {
                        processor.r(image);
                        return;
                    } else {
                        processor.z(new a0.a1_2("Failed to acquire latest image", null));
                        return;
                    }
                } catch (IllegalStateException e2) {
                    processor.z(new a0.a1_2("Failed to acquire latest image", e2));
                    return;
                }
        }
    }

    /**
     * Returns 1 only when info.b matches subject.n or a0_2.b(subject) and info.c(subject, false)
     * holds; c is not called when the names differ.
     */
    @Override
    public int e(Object codecInfo) {
        z2.q_2 subject = (z2.q_2) this.target;
        p3.m_2 info = (p3.m_2) codecInfo;
        // A null codecInfo throws NullPointerException here, before any name is compared.
        info.getClass();
        String mimeType = subject.n;
        String codecMimeType = info.b;
        return ((codecMimeType.equals(mimeType) || codecMimeType.equals(a0_2.b(subject))) && info.c(subject, false)) ? 1 : 0;
    }

    /**
     * Scales time by source.e / 1000000 and passes the result to b0_2.j with bounds 0 and source.j
     * - 1. Multiplying before dividing keeps precision: time 500000 with e 3 gives 1500000 /
     * 1000000 = 1, where dividing first would give 0. time * source.e must fit in a long.
     */
    @Override
    public long f(long time) {
        e4.u_2 source = (e4.u_2) this.target;
        return b0_2.j((time * source.e) / 1000000, 0L, source.j - 1);
    }

    /**
     * Builds one z3.g_2 for each track slot from 0 to track.a - 1. Each carries index, track, the
     * slot number, selector and that slot's formatSupport entry. formatSupport needs at least
     * track.a entries, or an ArrayIndexOutOfBoundsException follows.
     */
    @Override
    public FrozenList g(int index, x0_2 track, int[] formatSupport) {
        z3.j_2 selector = (z3.j_2) this.target;
        d0_2.g(4, "initialCapacity");
        // Collects one entry per track into a growable array.
        Object[] items = new Object[4];
        int size = 0;
        for (int trackIndex = 0; trackIndex < track.a; trackIndex++) {
            z3.g_2 info = new z3.g_2(index, track, trackIndex, selector, formatSupport[trackIndex]);
            int newSize = size + 1;
            if (items.length < newSize) {
                // le.v_2.p picks the new length from the old length and the needed size. With 4
                // starting slots, the first copy happens on the fifth track.
                items = Arrays.copyOf(items, le.v_2.p(items.length, newSize));
            }
            items[size] = info;
            size = newSize;
        }
        // size travels with the array because slots past size can be empty; zero tracks give size
        // 0.
        return FrozenList.asList(size, items);
    }

    // Each handler replies with a list holding the result, or the error list on failure.
    @Override
    public void h(Object message, l3_2 reply) {
        Object owner = this.target;
        // message is an ArrayList of arguments, and each Number argument becomes a Long, with null
        // kept as null. Arguments read or cast before a try throw out of h with no reply, while
        // failures inside the try become the error list from d0_2.P. On success the list holds one
        // element: null for commands, or the value for kinds 16 and 24.
        switch (this.kind) {
            case 2: {
                bb.n0_2 handler = (bb.n0_2) owner;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) message).get(0);
                try {
                    Long id = number == null ? null : Long.valueOf(number.longValue());
                    u1_2 manager = (u1_2) handler.c;
                    t1_2 factory = (t1_2) handler.d;
                    md.f_2 messenger = (md.f_2) handler.b;
                    factory.getClass();
                    qd.a_2 instance = new qd.a_2(messenger, manager);
                    // The new qd.a_2 is built from the handler's messenger and manager, then
                    // stored in manager under id.
                    manager.a(id, instance);
                    result.add(0, null);
                } catch (Throwable error) {
                    result = d0_2.P(error);
                }
                reply.b(result);
                return;
            }
            case 3: {
                qd.b_2 api = (qd.b_2) owner;
                ArrayList result = new ArrayList();
                ArrayList args = (ArrayList) message;
                Number number = (Number) args.get(0);
                Number number1 = (Number) args.get(1);
                Number number2 = (Number) args.get(2);
                try {
                    Long id = number == null ? null : Long.valueOf(number.longValue());
                    Long first = number1 == null ? null : Long.valueOf(number1.longValue());
                    Long second = number2 == null ? null : Long.valueOf(number2.longValue());
                    u1_2 manager = (u1_2) api.b;
                    ((h1_2) api.c).getClass();
                    // first and second are unboxed here, so a null second or third argument raises
                    // NullPointerException inside the try and is answered with the error list.
                    n0.a_2 instance = new n0.a_2(first.intValue(), second.intValue());
                    manager.a(id, instance);
                    result.add(0, null);
                } catch (Throwable error) {
                    result = d0_2.P(error);
                }
                reply.b(result);
                return;
            }
            case 10: {
                qd.b_2 api = (qd.b_2) owner;
                ArrayList result = new ArrayList();
                ArrayList args = (ArrayList) message;
                Number number = (Number) args.get(0);
                Map map = (Map) args.get(1);
                try {
                    api.g(number == null ? null : Long.valueOf(number.longValue()), map);
                    result.add(0, null);
                } catch (Throwable error) {
                    result = d0_2.P(error);
                }
                reply.b(result);
                return;
            }
            case 13: {
                qd.b_2 api = (qd.b_2) owner;
                ArrayList result = new ArrayList();
                ArrayList args = (ArrayList) message;
                Number number = (Number) args.get(0);
                // These lookups run before the try. A null argument maps to 0, but an index
                // outside the array from u.w_2.p(6) or u.w_2.p(4) throws out of h with no reply.
                int first = args.get(1) == null ? 0 : u.w_2.p(6)[((Integer) args.get(1)).intValue()];
                int second = args.get(2) == null ? 0 : u.w_2.p(4)[((Integer) args.get(2)).intValue()];
                try {
                    api.i(number == null ? null : Long.valueOf(number.longValue()), first, second);
                    result.add(0, null);
                } catch (Throwable error) {
                    result = d0_2.P(error);
                }
                reply.b(result);
                return;
            }
            case 14: {
                qd.b_2 api = (qd.b_2) owner;
                ArrayList result = new ArrayList();
                ArrayList args = (ArrayList) message;
                Number number = (Number) args.get(0);
                List values = (List) args.get(1);
                Boolean flag = (Boolean) args.get(2);
                try {
                    api.f(number == null ? null : Long.valueOf(number.longValue()), values, flag);
                    result.add(0, null);
                } catch (Throwable error) {
                    result = d0_2.P(error);
                }
                reply.b(result);
                return;
            }
            case 16: {
                qd.b_2 api = (qd.b_2) owner;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) message).get(0);
                try {
                    Long id = number != null ? Long.valueOf(number.longValue()) : null;
                    h1_2 helper = (h1_2) api.c;
                    a0.d0_2 instance = (a0.d0_2) ((u1_2) api.b).f(id);
                    helper.getClass();
                    // Replies with instance.a boxed as a Boolean. manager.f(id) must return an
                    // a0.d0_2, otherwise the cast fails and the error list is sent.
                    result.add(0, Boolean.valueOf(instance.a));
                } catch (Throwable error) {
                    result = d0_2.P(error);
                }
                reply.b(result);
                return;
            }
            case 18: {
                z4.g_2 host = (z4.g_2) owner;
                ArrayList result = new ArrayList();
                try {
                    u1_2 manager = ((qd.f_2) host.b).a;
                    // Ignores message and empties the a, b, c and e collections of manager.
                    manager.a.clear();
                    manager.b.clear();
                    manager.c.clear();
                    manager.e.clear();
                    result.add(0, null);
                } catch (Throwable error) {
                    result = d0_2.P(error);
                }
                reply.b(result);
                return;
            }
            case 20: {
                qd.c_2 api = (qd.c_2) owner;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) message).get(0);
                try {
                    Long id = number == null ? null : Long.valueOf(number.longValue());
                    u1_2 manager = (u1_2) api.a;
                    // Unboxing id into a long throws NullPointerException for a null argument, and
                    // the catch turns that into an error reply. manager.g() runs before the
                    // removal.
                    long longValue = id;
                    manager.g();
                    manager.c.remove(Long.valueOf(longValue));
                    result.add(0, null);
                } catch (Throwable error) {
                    result = d0_2.P(error);
                }
                reply.b(result);
                return;
            }
            case 23: {
                qd.k_2 api = (qd.k_2) owner;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) message).get(0);
                try {
                    Long id = number == null ? null : Long.valueOf(number.longValue());
                    u1_2 manager = (u1_2) api.b;
                    t1_2 factory = (t1_2) api.c;
                    md.f_2 messenger = (md.f_2) api.a;
                    factory.getClass();
                    v1_2 instance = new v1_2(messenger, manager);
                    manager.a(id, instance);
                    result.add(0, null);
                } catch (Throwable error) {
                    result = d0_2.P(error);
                }
                reply.b(result);
                return;
            }
            case 24: {
                w0_2 registry = (w0_2) owner;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) message).get(0);
                try {
                    Long id = number != null ? Long.valueOf(number.longValue()) : null;
                    // registry must also be an InstanceRegistry at runtime; the reply carries n(id).
                    result.add(0, ((InstanceRegistry) registry).n(id));
                } catch (Throwable error) {
                    result = d0_2.P(error);
                }
                reply.b(result);
                return;
            }
            case 28: {
                qd.b_2 api = (qd.b_2) owner;
                ArrayList result = new ArrayList();
                ArrayList args = (ArrayList) message;
                Number number = (Number) args.get(0);
                f1_2 request = (f1_2) args.get(1);
                try {
                    api.j(number == null ? null : Long.valueOf(number.longValue()), request);
                    result.add(0, null);
                } catch (Throwable error) {
                    result = d0_2.P(error);
                }
                reply.b(result);
                return;
            }
            // Every kind not listed above, including 0 and 1, comes here. It expects four
            // arguments, all passed to api.d as nullable Longs.
            default: {
                qd.b_2 api = (qd.b_2) owner;
                ArrayList result = new ArrayList();
                ArrayList args = (ArrayList) message;
                Number number = (Number) args.get(0);
                Number number1 = (Number) args.get(1);
                Number number2 = (Number) args.get(2);
                Number number3 = (Number) args.get(3);
                try {
                    api.d(number == null ? null : Long.valueOf(number.longValue()),
                            number1 == null ? null : Long.valueOf(number1.longValue()),
                            number2 == null ? null : Long.valueOf(number2.longValue()),
                            number3 == null ? null : Long.valueOf(number3.longValue()));
                    result.add(0, null);
                } catch (Throwable error) {
                    result = d0_2.P(error);
                }
                reply.b(result);
                return;
            }
        }
    }

    /**
     * Ignores kind and forwards content from an input method to the target View. It returns true
     * only when v1.r0_2.f returns null.
     */
    public boolean commitContent(e.i_2 inputContentInfo, int flags, Bundle bundle) {
        View targetView = (View) this.target;
        // opts is replaced by a copy only on the permission path. Otherwise the caller's bundle,
        // even a null one, is passed on unchanged.
        Bundle opts = bundle;
        int sdkInt = Build.VERSION.SDK_INT;
        // Only on API 25 or higher, with the read-permission flag set, is permission requested
        // first. If that throws, the content is dropped and false is returned.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((a2.f_2) inputContentInfo.b).e();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable contentUri = (Parcelable) ((a2.f_2) inputContentInfo.b).a();
            // Copying before the content-info extra is added leaves the caller's Bundle unaltered;
            // a null bundle becomes a new empty one.
            if (bundle == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(bundle);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentUri);
        }
        ClipData data = new ClipData(((a2.f_2) inputContentInfo.b).getDescription(), new ClipData.Item(((a2.f_2) inputContentInfo.b).b()));
        v1.e_2 payload;
        // API 31 or higher uses v1.d_2, older releases v1.f_2; both get the same data and source.
        if (sdkInt >= Build.VERSION_CODES.S) {
            payload = new v1.d_2(data, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            payload = new v1.f_2(data, ContentInfo.SOURCE_INPUT_METHOD);
        }
        payload.d(((a2.f_2) inputContentInfo.b).g());
        payload.c(opts);
        return v1.r0_2.f(targetView, payload.a()) == null;
    }

    /**
     * Each kind passes a value from target to one method of the z2.p0_2 listener. Kinds 16 and 18
     * both call t, kind 18 with playerHolder.a.K rather than the holder itself. Every kind other
     * than 15 to 21 calls K with a g1_2.
     */
    @Override
    public void invoke(Object listener) {
        Object owner = this.target;
        switch (this.kind) {
            case 15:
                z2.e_2 metadata = (z2.e_2) owner;
                z2.p0_2 eventListener = (z2.p0_2) listener;
                eventListener.o(metadata);
                return;
            case 16:
                g0_2 positionInfo = (g0_2) owner;
                z2.p0_2 playerListener = (z2.p0_2) listener;
                playerListener.t(positionInfo);
                return;
            case 17:
                List mediaItems = (List) owner;
                z2.p0_2 mediaItemsListener = (z2.p0_2) listener;
                mediaItemsListener.v(mediaItems);
                return;
            case 18:
                g3.d0_2 playerHolder = (g3.d0_2) owner;
                z2.p0_2 trackListener = (z2.p0_2) listener;
                trackListener.t(playerHolder.a.K);
                return;
            case 19:
                z2.i0_2 callback = (z2.i0_2) owner;
                z2.p0_2 callbackListener = (z2.p0_2) listener;
                callbackListener.h(callback);
                return;
            case 20:
                b3.c_2 videoSize = (b3.c_2) owner;
                z2.p0_2 sizeListener = (z2.p0_2) listener;
                sizeListener.c(videoSize);
                return;
            case 21:
                z2.l_2 eventTime = (z2.l_2) owner;
                z2.p0_2 eventTimeListener = (z2.p0_2) listener;
                eventTimeListener.e(eventTime);
                return;
            default:
                g1_2 event = (g1_2) owner;
                z2.p0_2 eventReceiver = (z2.p0_2) listener;
                eventReceiver.K(event);
                return;
        }
    }
}
