// Stand-in for Firestore's write precondition: none, or that the document exists (or not).
package mutation;

public final class Precondition {
    public static final Precondition NONE = new Precondition(null);

    public final Boolean exists;

    private Precondition(Boolean exists) {
        this.exists = exists;
    }

    public static Precondition exists(boolean exists) {
        return new Precondition(exists);
    }

    public boolean isValidFor(java.util.Map document) {
        return exists == null || exists == (document != null);
    }
}
