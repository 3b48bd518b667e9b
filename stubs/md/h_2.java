// Stand-in for Flutter's event channel sink: sends each event over the in-process messenger,
// a success as [event], an error as [code, message, details] and the end of stream as null.
package md;

import java.util.Arrays;
import java.util.Collections;

import messaging.MessageHub;

public final class h_2 implements g_2 {
    public final MessageHub messenger;
    public final String name;

    public h_2(MessageHub messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    @Override
    public void a(Object event) {
        messenger.send(name, Collections.singletonList(event), null);
    }

    @Override
    public void b(String code, String message, Object details) {
        messenger.send(name, Arrays.asList(code, message, details), null);
    }

    @Override
    public void c() {
        messenger.send(name, null, null);
    }
}
