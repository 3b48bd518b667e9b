// Stand-in for the Flutter engine's key responder: key events go out on the key data channel.
package keyboard;

import java.util.HashMap;

import md.f_2;

public final class KeyResponder {
    public final f_2 messenger;

    public KeyResponder(f_2 messenger) {
        this.messenger = messenger;
    }

    public void synthesizeEvent(boolean isDown, long logicalKey, long physicalKey, long timestamp) {
        HashMap data = new HashMap();
        data.put("type", isDown ? "down" : "up");
        data.put("logical", logicalKey);
        data.put("physical", physicalKey);
        data.put("timestamp", timestamp);
        data.put("synthesized", true);
        messenger.send("flutter/keydata", data, null);
    }
}
