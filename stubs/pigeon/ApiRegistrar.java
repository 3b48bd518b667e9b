// Stand-in for pigeon's proxy API registrar: the messenger its Dart calls go on, their codec, and
// whether calls to Dart are ignored.
package pigeon;

import md.f_2;
import messaging.MessageCodec;

public class ApiRegistrar {
    public final f_2 messenger;
    public boolean ignoreCallsToDart;
    private final MessageCodec codec = new MessageCodec();

    public ApiRegistrar(f_2 messenger) {
        this.messenger = messenger;
    }

    public MessageCodec getCodec() {
        return codec;
    }
}
