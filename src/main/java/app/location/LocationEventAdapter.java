/*
 * Forwards errors, locations and integers to one sink. The field is typed p_2, but every use casts
 * it back to ld.i_2. Errors go to a(null, text, detail); converted locations and boxed integers go
 * to c.
 */
package app.location;

import android.location.Location;

import java.util.HashMap;

import md.p_2;

import o6.r_2;

public final class LocationEventAdapter implements r_2, n6.a_2 {
    public final int kind;
    public final p_2 sink;

    /**
     * Every method casts the stored sink to ld.i_2, so it must hold an ld.i_2 or each call throws
     * ClassCastException.
     */
    public LocationEventAdapter(ld.i_2 sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final void a(n6.b_2 error) {
        switch (this.kind) {
            case 1:
                String text = error.toString();
                String detail = error.a();
                ((ld.i_2) sink).a(null, text, detail);
                return;
            default:
                String otherText = error.toString();
                String otherDetail = error.a();
                ((ld.i_2) sink).a(null, otherText, otherDetail);
                return;
        }
    }

    @Override
    public final void b(Location location) {
        // The location is converted to a map by h8.a_2.F0 before it is sent.
        HashMap position = h8.a_2.F0(location);
        ((ld.i_2) this.sink).c(position);
    }

    public final void sendInteger(int i) {
        // The switch has only a default branch, so every kind boxes i and sends it through c.
        switch (this.kind) {
            default:
                Integer num = Integer.valueOf(i);
                ((ld.i_2) this.sink).c(num);
                return;
        }
    }
}
