// Stand-in for the keyboard's pair of logical and physical key codes.
package shared;

public final class KeyPair {
    public final long logicalKey;
    public final long physicalKey;

    public KeyPair(long logicalKey, long physicalKey) {
        this.logicalKey = logicalKey;
        this.physicalKey = physicalKey;
    }
}
