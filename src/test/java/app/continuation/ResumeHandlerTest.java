/*
 * Checks that ResumeHandler with kind 0 settles its target from the argument given to invoke, and
 * that kind 3 passes its stored object on instead.
 */
package app.continuation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import b1.i_2;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import of.c0_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResumeHandlerTest {
    @Test
    public void rhHandsValueFailureAndCancellationToTheCompleter() throws Exception {
        i_2 done = new i_2();
        // A null argument counts as success, so the stored "value" must come out unwrapped.
        assertSame(ue.h_2.a, new ResumeHandler(0, done, new c0_2("value")).invoke(null));
        assertEquals("value", done.a.get());

        i_2 failed = new i_2();
        IllegalStateException error = new IllegalStateException("boom");
        new ResumeHandler(0, failed, new c0_2("unused")).invoke(error);
        // The exact exception instance must surface as the cause of the ExecutionException.
        assertSame(error, assertThrows(ExecutionException.class, failed.a::get).getCause());

        i_2 cancelled = new i_2();
        // A CancellationException must cancel the target rather than fail it.
        new ResumeHandler(0, cancelled, new c0_2("unused")).invoke(new CancellationException());
        assertTrue(cancelled.a.isCancelled());

        vf.d_2 stream = new vf.d_2();
        c0_2 deferred = new c0_2("passed");
        // With kind 3 the stored object itself is what the stream receives.
        new ResumeHandler(3, stream, deferred).invoke(new RuntimeException());
        assertEquals(Arrays.asList(deferred), stream.received);
    }
}
