/*
 * Holds a kind, a target and a value fixed at construction. When invoke receives a Throwable or
 * null, it casts target and value according to kind and calls into them.
 */
package app.continuation;

import b1.i_2;

import ff.l_2;

import gf.h_2;

import java.util.concurrent.CancellationException;

import of.c0_2;

import vf.d_2;

public final class ResumeHandler extends h_2 implements l_2 {
    public final Object target;
    public final int kind;
    public final Object value;

    // Kind 0 hands the finished deferred's outcome to a completer; other kinds pass the value on to the target.
    public final void complete(Throwable error) {
        switch (this.kind) {
            case 0:
                i_2 completer = (i_2) this.target;
                c0_2 deferred = (c0_2) this.value;
                // A null error is the only path to completer.b, which receives deferred.c(). A
                // CancellationException goes to the argument-less c() instead of d(error).
                if (error != null) {
                    if (error instanceof CancellationException) {
                        completer.c();
                        return;
                    } else {
                        completer.d(error);
                        return;
                    }
                }
                completer.b(deferred.c());
                return;
            default:
                d_2 streamJob = (d_2) this.target;
                streamJob.d(value);
                return;
        }
    }

    @Override
    public final Object invoke(Object error) {
        // The cast means invoke accepts only a Throwable or null; any other argument throws
        // ClassCastException.
        complete((Throwable) error);
        return ue.h_2.a;
    }

    public ResumeHandler(int kind, Object target, c0_2 value) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
