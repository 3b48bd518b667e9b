// Stand-in for Firestore's AggregateQuery: a query and the aggregations run over it by the client.
package firestore.api;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Map;

public final class AggregateQueryRef {
    public final QueryRef query;
    public final List fields;

    public AggregateQueryRef(QueryRef query, List fields) {
        this.query = query;
        this.fields = fields;
    }

    public Task get() {
        query.firestore.d();
        return query.firestore.k.runAggregateQuery(query.query, fields).continueWith(task -> {
            if (task.getException() != null) {
                throw task.getException();
            }
            return new AggregateResult((Map) task.getResult());
        });
    }
}
