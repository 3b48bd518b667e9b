// Stand-in for Firestore's target id generator: the target cache hands out even ids.
package targetid;

public final class TargetIdGenerator {
    public int nextId = 2;
}
