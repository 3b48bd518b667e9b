// Stand-in for the Firestore named-query continuation: the core query found becomes a query of
// this Firestore (null stays null).
package lambdas;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import firestore.api.QueryRef;
import firestore.core.Query;

public final class LambdaContinuation implements Continuation {
    public final FirebaseFirestore firestore;

    public LambdaContinuation(FirebaseFirestore firestore, int kind) {
        this.firestore = firestore;
    }

    @Override
    public Object then(Task task) {
        Query query = (Query) task.getResult();
        return query == null ? null : new QueryRef(query, firestore);
    }
}
