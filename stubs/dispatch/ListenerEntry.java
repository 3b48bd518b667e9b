// Stand-in for a registered listener entry: its owner and whether it was released.
package dispatch;

import listen.ListenerOwner;

public final class ListenerEntry {
    public final ListenerOwner owner;
    public boolean released;

    public ListenerEntry(ListenerOwner owner) {
        this.owner = owner;
    }
}
