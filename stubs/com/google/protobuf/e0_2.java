// Stand-in for protobuf-lite's message builder: b is the message being built, d() readies it for
// a change, b() builds it.
package com.google.protobuf;

public final class e0_2 {
    public final Object b;

    public e0_2(Object message) {
        this.b = message;
    }

    // Messages here are not changed once built, so there is no built copy to split off.
    public void d() {
    }

    public Object b() {
        return b;
    }
}
