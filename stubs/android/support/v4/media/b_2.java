// Stand-in for the media support library's connection holder: i() gives the current target of
// the forwarded host calls.
package android.support.v4.media;

import host.HostCallbacks;

public class b_2 {
    public HostCallbacks target;

    public b_2(HostCallbacks target) {
        this.target = target;
    }

    public HostCallbacks i() {
        return target;
    }
}
