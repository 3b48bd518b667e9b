/*
 * Holds a single mutable long in a public field on top of h_2.
 */
package app.holder;

import f3.h_2;

public final class ValueHolder extends h_2 {
    public long value;

    public ValueHolder() {
        super(1);
    }
}
