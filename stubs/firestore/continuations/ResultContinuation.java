// Stand-in for Firestore's aggregation response mapper: values under the server's aliases are
// handed back under the caller's.
package firestore.continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class ResultContinuation implements Continuation {
    public final Map aliasMap;

    public ResultContinuation(int kind, Object datastore, Map aliasMap) {
        this.aliasMap = aliasMap;
    }

    @Override
    public Object then(Task task) {
        HashMap result = new HashMap();
        ((Map<Object, Object>) task.getResult()).forEach((alias, value) -> result.put(aliasMap.get(alias), value));
        return result;
    }
}
