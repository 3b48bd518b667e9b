// Stand-in for the Firestore plugin's batch write operation; type is the unboxed operation kind
// (0 null, 1 get, 2 update, 3 set, 4 delete).
package firestoreplugin;

import java.util.Map;

public final class WriteOperation {
    public final int type;
    public final String path;
    public final Map data;
    public final WriteOptions option;

    public WriteOperation(int type, String path, Map data, WriteOptions option) {
        this.type = type;
        this.path = path;
        this.data = data;
        this.option = option;
    }
}
