// Stand-in for Firestore's target cache: target data by target id.
package local;

import java.util.HashMap;
import java.util.Map;

public final class TargetCache {
    public final Map targets = new HashMap();

    public void addTargetData(TargetData targetData) {
        targets.put(targetData.targetId, targetData);
    }
}
