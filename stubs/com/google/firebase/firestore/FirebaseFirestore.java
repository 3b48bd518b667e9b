// Stand-in for Firestore's entry point: settings (j), client (k, made by d() over an in-memory
// backend), user data reader (h), document paths (c), reference checks (j), index configuration (h).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import firestore.core.Client;
import firestore.remote.FirestoreBackend;
import firestoreapi.DocumentRef;
import firestoreapi.FirestoreSettings;
import indexing.IndexManagerHandle;
import local.FieldIndex;
import model.DocumentKey;

public final class FirebaseFirestore {
    public final UserDataReader h = new UserDataReader();
    public final FirestoreSettings j;
    public Client k;
    public IndexManagerHandle m;

    public FirebaseFirestore(FirestoreSettings settings) {
        this.j = settings;
    }

    public synchronized void d() {
        if (k == null) {
            k = new Client(new FirestoreBackend());
        }
    }

    public DocumentRef c(String path) {
        // Empty segments count here, so "a//b/c" passes and "/a/b" fails; the Firestore SDK
        // rejects any path containing "//".
        if (path.isEmpty() || path.split("/", -1).length % 2 != 0) {
            throw new IllegalArgumentException("A document path needs an even number of segments: \"" + path + "\"");
        }
        return new DocumentRef(new DocumentKey(path), this);
    }

    public void j(DocumentRef reference) {
        if (reference.firestore != this) {
            throw new IllegalArgumentException("The document reference belongs to another Firestore instance.");
        }
    }

    // {"indexes": [{"collectionGroup", "fields": [{"fieldPath", "order" or "arrayConfig"}]}]}
    public Task h(String json) {
        d();
        ArrayList indexes = new ArrayList();
        try {
            JSONArray array = new JSONObject(json).optJSONArray("indexes");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject index = array.getJSONObject(i);
                JSONArray fields = index.getJSONArray("fields");
                ArrayList segments = new ArrayList();
                for (int f = 0; f < fields.length(); f++) {
                    JSONObject field = fields.getJSONObject(f);
                    segments.add(field.getString("fieldPath") + " " + (field.has("arrayConfig") ? "CONTAINS" : field.getString("order")));
                }
                indexes.add(new FieldIndex(index.getString("collectionGroup"), segments));
            }
        } catch (JSONException e) {
            return Tasks.forException(new IllegalArgumentException("Failed to parse index configuration", e));
        }
        return k.asyncQueue.enqueue(() -> k.localStore.fieldIndexes = indexes);
    }
}
