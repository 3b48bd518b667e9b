/*
 * Supplies onListen and onCancel for an event stream whose behaviour is fixed by mode at
 * construction. The same fields are reused per mode. In mode 0, context holds a Context and
 * payload holds the registered receiver. In mode 1, context holds the FirebaseFirestore, payload
 * holds the bundle bytes, and eventSink holds the sink captured by onListen. In mode 1 onListen
 * must run before onCancel, because eventSink stays null until then.
 */
package app.location;

import android.content.Context;
import android.content.IntentFilter;

import firestore.core.Client;

import com.google.firebase.firestore.FirebaseFirestore;

import java.io.ByteArrayInputStream;

import o6.n_2;

import ya.m0_2;
import ya.n0_2;

// Mode 0 reports location provider changes; mode 1 streams the loading of a Firestore bundle.
public final class MultiModeStreamHandler implements md.i_2 {
    public Object context;
    public Object eventSink;
    public final int mode;
    public Object payload;

    /**
     * The no-argument constructor leaves context null, so mode 0 does nothing until the public
     * context field is assigned.
     */
    public MultiModeStreamHandler() {
        this.mode = 0;
    }

    public MultiModeStreamHandler(FirebaseFirestore firestore, byte[] bundle) {
        this.mode = 1;
        this.context = firestore;
        this.payload = bundle;
    }

    @Override
    public final void onCancel(Object arguments) {
        switch (this.mode) {
            case 0:
                Context context = (Context) this.context;
                // Without a context, cancel is a no-op; a receiver is unregistered only if
                // onListen has created one.
                if (context != null) {
                    n_2 receiver = (n_2) this.payload;
                    if (receiver != null) {
                        context.unregisterReceiver(receiver);
                    }
                    return;
                }
                return;
            default:
                md.g_2 sink = (md.g_2) this.eventSink;
                sink.c();
                return;
        }
    }

    @Override
    public final void onListen(Object arguments, final md.g_2 events) {
        switch (this.mode) {
            case 0:
                Context context = (Context) this.context;
                if (context != null) {
                    // Listens for both provider-change actions. The receiver is kept in payload so
                    // onCancel can unregister that same instance.
                    IntentFilter intentFilter = new IntentFilter("android.location.PROVIDERS_CHANGED");
                    intentFilter.addAction("android.intent.action.PROVIDER_CHANGED");
                    this.payload = new n_2((md.h_2) events);
                    // RECEIVER_EXPORTED allows broadcasts from outside the app to reach the
                    // receiver.
                    l1.h_2.registerReceiver(context, (n_2) this.payload, intentFilter, Context.RECEIVER_EXPORTED);
                    return;
                }
                return;
            default:
                // Saving events lets onCancel close this same sink later.
                this.eventSink = events;
                FirebaseFirestore firestore = (FirebaseFirestore) this.context;
                byte[] payload = (byte[]) this.payload;
                firestore.getClass();
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(payload);
                firestore.d();
                n0_2 task = new n0_2();
                Client client = firestore.k;
                // The client is checked before the reader and load task are built from its
                // serializer.
                client.verifyNotTerminated();
                ab.f_2 reader = new ab.f_2(client.syncEngine.remoteStore.datastore.serializer, byteArrayInputStream);
                u.g_2 loadTask = new u.g_2(client, reader, task, 29);
                LocationCallbackAdapter locationCallbackAdapter = new LocationCallbackAdapter((md.h_2) events, 4);
                m0_2 listener = new m0_2(locationCallbackAdapter);
                // Adding to task.e under task.a's lock registers the progress listener, which
                // wraps a kind-4 LocationCallbackAdapter forwarding each progress object to
                // events.
                synchronized (task.a) {
                    task.e.add(listener);
                }
                // Failures are handed to a tc.b_2 built with this handler and events.
                task.addOnFailureListener(new tc.b_2(1, this, events));
                // The load is enqueued last, after both listeners are attached to the task.
                client.asyncQueue.enqueue(loadTask);
                return;
        }
    }
}
