/*
 * Checks Component.create, builder and builderOf: the set of interfaces each one collects, the
 * instance factory, the string form, and the null-interface check.
 */
package app.component;

import static org.junit.Assert.*;

import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentTest {
    @Test
    public void coCreateRegistersTheInstanceUnderItsTypes() {
        Runnable instance = () -> { };
        // Runnable.class is passed twice, yet two keys are expected, because equal ServiceKeys
        // collapse in the set.
        Component component = Component.create(instance, Runnable.class, Object.class, Runnable.class);
        assertEquals(Set.of(ServiceKey.of(Runnable.class), ServiceKey.of(Object.class)), component.interfaces);
        // The factory returns the given instance and does not use its container, which is null
        // here.
        assertSame(instance, component.factory.create(null));
        // An instance component with no dependencies prints as ending in {0, type=0, deps=[]}.
        assertTrue(component.toString().endsWith(">{0, type=0, deps=[]}"));
        assertEquals("Null interface", assertThrows(NullPointerException.class,
                () -> Component.create(instance, Runnable.class, (Class) null)).getMessage());
        assertEquals(Set.of(ServiceKey.of(Runnable.class)), Component.builder(Runnable.class).interfaces);
        assertEquals(Set.of(ServiceKey.of(Object.class)), Component.builderOf(ServiceKey.of(Object.class)).interfaces);
    }
}
