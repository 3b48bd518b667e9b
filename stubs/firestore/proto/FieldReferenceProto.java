// Stand-in for Firestore's FieldReference message: a dotted field path.
package firestore.proto;

import com.google.protobuf.e0_2;

public final class FieldReferenceProto {
    public String fieldPath;

    public static e0_2 newBuilder() {
        return new e0_2(new FieldReferenceProto());
    }

    public static void setFieldPath(FieldReferenceProto message, String fieldPath) {
        message.fieldPath = fieldPath;
    }
}
