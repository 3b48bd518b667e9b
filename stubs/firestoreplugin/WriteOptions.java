// Stand-in for the Firestore plugin's set options: merge, or the field paths to merge.
package firestoreplugin;

import java.util.List;

public final class WriteOptions {
    public final Boolean merge;
    public final List mergeFields;

    public WriteOptions(Boolean merge, List mergeFields) {
        this.merge = merge;
        this.mergeFields = mergeFields;
    }
}
