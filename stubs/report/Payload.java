// Stand-in for a transport report payload: the log requests it carries.
package report;

import java.util.List;

public final class Payload {
    public final List requests;

    public Payload(List requests) {
        this.requests = requests;
    }
}
