// Stand-in for analytics consent values.
package measurement;

public enum ConsentStatus {
    UNINITIALIZED, GRANTED, DENIED;

    // A Boolean setting or a "granted"/"denied" bundle value; absent is UNINITIALIZED.
    static ConsentStatus of(Object value) {
        return value == null ? UNINITIALIZED : Boolean.TRUE.equals(value) || "granted".equals(value) ? GRANTED : DENIED;
    }
}
