/*
 * Writes 42 into a new ValueHolder's value field and expects to read 42 back, with field a reading
 * 1.
 */
package app.holder;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueHolderTest {
    @Test
    public void vhHoldsTheValueWrittenOnFlagsOne() {
        ValueHolder holder = new ValueHolder();
        holder.value = 42L;
        assertEquals(42L, holder.value);
        assertEquals(1, holder.a);
    }
}
