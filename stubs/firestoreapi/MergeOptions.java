// Stand-in for Firestore's set options: overwrite, merge everything, or merge the given field
// paths.
package firestoreapi;

import java.util.List;

public final class MergeOptions {
    public static final MergeOptions OVERWRITE = new MergeOptions(false, null);
    public static final MergeOptions MERGE = new MergeOptions(true, null);

    public final boolean merge;
    public final List fieldPaths;

    private MergeOptions(boolean merge, List fieldPaths) {
        this.merge = merge;
        this.fieldPaths = fieldPaths;
    }

    public static MergeOptions mergeFieldPaths(List fieldPaths) {
        return new MergeOptions(true, fieldPaths);
    }
}
