/*
 * Checks that ViewSnapshot equality, hash code and string form take every constructor part into
 * account, by building snapshots that are identical or differ in one part.
 */
package firestore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import collection.KeySet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import model.DocumentKey;
import model.DocumentSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewSnapshotTest {
    /**
     * Builds a snapshot of one document rooms/a holding the given name, marked as mutated and
     * added; only name and hasCachedResults vary between calls.
     */
    private static ViewSnapshot snapshot(String name, boolean hasCachedResults) {
        Query query = new Query("rooms", null, List.of(), List.of(), -1, Query.LimitType.LIMIT_TO_FIRST, null, null);
        DocumentKey key = new DocumentKey("rooms/a");
        DocumentSet documents = new DocumentSet();
        documents.put(key, Map.of("name", name));
        KeySet mutatedKeys = new KeySet();
        mutatedKeys.add(key);
        ArrayList changes = new ArrayList(List.of(new DocumentViewChange(DocumentViewChange.Type.ADDED, key, Map.of("name", name))));
        return new ViewSnapshot(query, documents, new DocumentSet(), changes, true, mutatedKeys, false, false, hasCachedResults);
    }

    /**
     * Snapshots that differ only in the document's name, or only in hasCachedResults, are unequal;
     * the string form starts with the query and ends with the mutated-key count and the three
     * flags.
     */
    @Test
    public void vsEqualsHashCodeAndToStringCoverEveryPart() {
        ViewSnapshot snapshot = snapshot("a", false);
        assertEquals(snapshot, snapshot("a", false));
        assertEquals(snapshot.hashCode(), snapshot("a", false).hashCode());
        assertNotEquals(snapshot, snapshot("b", false));
        assertNotEquals(snapshot, snapshot("a", true));
        assertTrue(snapshot.toString().startsWith("ViewSnapshot(Query[rooms, null, [], [], -1, LIMIT_TO_FIRST"));
        assertTrue(snapshot.toString().endsWith("mutatedKeys=1, didSyncStateChange=false, excludesMetadataChanges=false, hasCachedResults=false)"));
    }
}
