// Stand-in for a camera plugin instance made for Dart: its messenger and instance manager.
package qd;

public final class a_2 {
    public final md.f_2 messenger;
    public final u1_2 manager;

    public a_2(md.f_2 messenger, u1_2 manager) {
        this.messenger = messenger;
        this.manager = manager;
    }
}
