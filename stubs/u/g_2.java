// Stand-in for Firestore's bundle loading job (kind 29): reads the bundle's elements, saves its named
// queries and documents in the client's local store and reports progress to the task.
package u;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import bundle.BundledQuery;
import bundle.NamedQuery;
import firestore.core.Client;
import firestore.core.Query;
import firestore.core.Target;
import firestore.serializer.ProtoSerializer;
import local.LocalStore;
import model.DocumentKey;

/**
 * Documents go into the local store as each one is read, whereas Firestore's bundle loader holds
 * them until the whole bundle is read and then applies them together. A bundle that was loaded
 * before is read again here rather than skipped. A document marked as not existing is removed from
 * the cache here, where Firestore keeps a marker recording it as deleted.
 */
public final class g_2 implements Runnable {
    private final Client client;
    private final ab.f_2 reader;
    private final ya.n0_2 task;
    private final int kind;
    private long documentsLoaded;
    private long totalDocuments;
    private long totalBytes;

    public g_2(Client client, ab.f_2 reader, ya.n0_2 task, int kind) {
        this.client = client;
        this.reader = reader;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        LocalStore store = client.localStore;
        ProtoSerializer serializer = reader.serializer;
        try {
            JSONObject element;
            while ((element = reader.next()) != null) {
                if (element.has("metadata")) {
                    JSONObject metadata = element.getJSONObject("metadata");
                    totalDocuments = metadata.optLong("totalDocuments");
                    totalBytes = metadata.optLong("totalBytes");
                    task.b(progress("RUNNING"));
                } else if (element.has("namedQuery")) {
                    JSONObject named = element.getJSONObject("namedQuery");
                    JSONObject bundled = named.getJSONObject("bundledQuery");
                    JSONObject query = bundled.getJSONObject("structuredQuery");
                    JSONObject from = query.getJSONArray("from").getJSONObject(0);
                    Target target = serializer.decodeQueryTarget(serializer.decodePath(bundled.getString("parent")),
                            from.getString("collectionId"), from.optBoolean("allDescendants"), query.optLong("limit", -1));
                    NamedQuery namedQuery = new NamedQuery(new BundledQuery(target,
                            "LAST".equals(bundled.optString("limitType")) ? Query.LimitType.LIMIT_TO_LAST : Query.LimitType.LIMIT_TO_FIRST));
                    String name = named.getString("name");
                    store.persistence.runTransaction("Saved named query", () -> store.namedQueries.put(name, namedQuery));
                } else if (element.has("documentMetadata") && !element.getJSONObject("documentMetadata").optBoolean("exists")) {
                    // A document that no longer exists is removed from the cache.
                    store.remoteDocuments.remove(new DocumentKey(serializer.decodePath(element.getJSONObject("documentMetadata").getString("name"))));
                    loaded();
                } else if (element.has("document")) {
                    JSONObject document = element.getJSONObject("document");
                    Map fields = (Map) serializer.decodeValue(new JSONObject().put("mapValue", document));
                    store.remoteDocuments.put(new DocumentKey(serializer.decodePath(document.getString("name"))), fields);
                    loaded();
                }
            }
            task.c(progress("SUCCESS"));
        } catch (Exception e) {
            task.d(e);
        }
    }

    private void loaded() {
        documentsLoaded++;
        task.b(progress("RUNNING"));
    }

    private Map progress(String taskState) {
        Map progress = new HashMap();
        progress.put("documentsLoaded", documentsLoaded);
        progress.put("totalDocuments", totalDocuments);
        progress.put("bytesLoaded", reader.bytesRead);
        progress.put("totalBytes", totalBytes);
        progress.put("taskState", taskState);
        return progress;
    }
}
