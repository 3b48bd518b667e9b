package firestore.core;

import java.util.Map;

import model.DocumentKey;

// One document's change in a view: its key and new data (null once removed).
public record DocumentViewChange(Type type, DocumentKey key, Map document) {
    public enum Type { ADDED, MODIFIED, REMOVED }
}
