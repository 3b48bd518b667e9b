/*
 * Serves two unrelated callback roles through five untyped fields, whose meaning depends on which
 * method is called. As j_2, N reads them as session, video spec, surface spec, profile and output
 * config. It builds an encoder config, creates an encoder stored on the session, and gives the
 * encoder's surface input a callback and an executor; failures go to completer.d. As a location
 * callback pair, a and b read them as a GeolocatorCallHandler, a one-element replied flag, a
 * location client, a request id and a result sink, and answer the request once.
 */
package app.location;

import app.plugins.helpers.VideoSpec;
import app.plugins.helpers.VideoSpecDetail;

import android.location.Location;
import android.view.Surface;

import b1.j_2;

import c0.c2_2;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import m0.s_2;

import md.p_2;

import o6.r_2;

import q0.s0_2;
import q0.u0_2;

import app.dispatch.CaptureResultCheck;

import x0.d0_2;
import x0.e0_2;
import x0.h0_2;
import x0.m_2;

public final class VideoEncoderConfigurer implements r_2, n6.a_2, j_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public VideoEncoderConfigurer(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object N(b1.i_2 completer) {
        u0_2 session = (u0_2) this.first;
        VideoSpec spec = (VideoSpec) this.second;
        c2_2 surfaceSpec = (c2_2) this.third;
        s0.a_2 profile = (s0.a_2) this.fourth;
        q0.e_2 outputConfig = (q0.e_2) this.fifth;
        session.getClass();
        VideoSpecDetail specDetail = spec.detail;
        // The config combines w0.b_2.c's result for outputConfig, the spec detail and the profile
        // with the surface spec, outputConfig.a, and the spec's frame-rate and bitrate ranges.
        x0.e_2 encoderConfig = w0.b_2.b(w0.b_2.c(outputConfig, specDetail, profile), surfaceSpec, outputConfig.a, spec.frameRateRange, specDetail, spec.bitrateRange);
        try {
            CaptureResultCheck encoderFactory = session.c;
            Executor encoderExecutor = session.a;
            encoderFactory.getClass();
            // The encoder is stored in session.d before its input type is checked. It therefore
            // stays on the session even when the AssertionError path is taken.
            e0_2 encoder = session.d = new e0_2(encoderExecutor, encoderConfig);
            m_2 input = encoder.f;
            if (input instanceof d0_2) {
                d0_2 surfaceInput = (d0_2) input;
                Executor executor = session.b;
                s0_2 callback = new s0_2(session, completer, spec);
                Surface surface = null;
                // Callback and executor are assigned, and the current surface is read, inside one
                // block under surfaceInput.a's lock.
                synchronized (surfaceInput.a) {
                    surfaceInput.d = callback;
                    executor.getClass();
                    surfaceInput.e = executor;
                    surface = surfaceInput.b;
                }
                // If a surface already exists, it is posted to the callback on the executor at
                // once; a null surface means nothing is posted here.
                if (surface != null) {
                    try {
                        executor.execute(new s_2(20, callback, surface));
                    } catch (RejectedExecutionException e) {
                        a0.d_2.k(surfaceInput.f.a, "Unable to post to the supplied executor.", e);
                    }
                }
            } else {
                completer.d(new AssertionError("The EncoderInput of video isn't a SurfaceInput."));
            }
        } catch (h0_2 e2) {
            a0.d_2.k("VideoEncoderSession", "Unable to initialize video encoder.", e2);
            completer.d(e2);
        }
        // The returned string labels the future with the session's string form; the outcome itself
        // arrives through completer.
        return "ConfigureVideoEncoderFuture " + session;
    }

    @Override
    public final void a(n6.b_2 error) {
        GeolocatorCallHandler handler = (GeolocatorCallHandler) this.first;
        // The flag lives in a one-element array, so a set made by either callback is seen by the
        // other on this instance.
        boolean[] replied = (boolean[]) this.second;
        o6.j_2 client = (o6.j_2) this.third;
        String requestId = (String) this.fourth;
        p_2 result = (p_2) this.fifth;
        handler.getClass();
        // Only the first callback answers the request.
        if (!replied[0]) {
            replied[0] = true;
            // Before replying, the client is removed from handler.geolocationManager.a, its d() is
            // called, and the request id is dropped.
            handler.geolocationManager.a.remove(client);
            client.d();
            handler.pendingRequests.remove(requestId);
            String text = error.toString();
            String detail = error.a();
            ((ld.i_2) result).a(null, text, detail);
        }
    }

    @Override
    public final void b(Location location) {
        GeolocatorCallHandler handler = (GeolocatorCallHandler) this.first;
        boolean[] replied = (boolean[]) this.second;
        o6.j_2 client = (o6.j_2) this.third;
        String requestId = (String) this.fourth;
        p_2 result = (p_2) this.fifth;
        handler.getClass();
        // Only the first callback answers the request.
        if (!replied[0]) {
            replied[0] = true;
            // The cleanup runs in the same order as in a: the client is removed, d() is called,
            // and the request id is dropped before the reply.
            handler.geolocationManager.a.remove(client);
            client.d();
            handler.pendingRequests.remove(requestId);
            // The position map from h8.a_2.F0 is sent through c, while errors go through a.
            HashMap position = h8.a_2.F0(location);
            ((ld.i_2) result).c(position);
        }
    }
}
