// Stand-in for a camera plugin call's reply: the value goes to the Flutter reply.
package qd;

public final class s_2 {
    private final v8.l3_2 reply;

    public s_2(v8.l3_2 reply) {
        this.reply = reply;
    }

    public void b(Object value) {
        reply.b(value);
    }
}
