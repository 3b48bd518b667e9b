/*
 * Adapts location callbacks and progress updates onto one md.g_2 sink. Errors go to sink.b,
 * locations are converted by h8.a_2.F0 before reaching sink.a, and progress objects reach sink.a
 * unchanged.
 */
package app.location;

import android.location.Location;

import o6.r_2;

public final class LocationCallbackAdapter implements r_2, n6.a_2, ya.ProgressListener {
    public final int kind;
    public final md.g_2 sink;

    /**
     * The sink is passed in as md.h_2 but stored as md.g_2, so only g_2 methods are called on it.
     */
    public LocationCallbackAdapter(md.h_2 sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final void a(n6.b_2 error) {
        switch (this.kind) {
            case 1:
                // null goes first, followed by the error's string form and its a() value.
                sink.b(null, error.toString(), error.a());
                return;
            default:
                sink.b(null, error.toString(), error.a());
                return;
        }
    }

    @Override
    public final void b(Location location) {
        switch (this.kind) {
            case 0:
                sink.a(h8.a_2.F0(location));
                return;
            default:
                sink.a(h8.a_2.F0(location));
                return;
        }
    }

    // Kind 4 sends each bundle loading progress snapshot to the sink.
    @Override
    public final void onProgress(Object progress) {
        sink.a(progress);
    }
}
