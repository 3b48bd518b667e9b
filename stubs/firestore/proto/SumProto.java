// Stand-in for Firestore's Aggregation.Sum message: the summed field.
package firestore.proto;

import com.google.protobuf.e0_2;

public final class SumProto {
    public FieldReferenceProto field;

    public static e0_2 newBuilder() {
        return new e0_2(new SumProto());
    }

    public static void setField(SumProto message, FieldReferenceProto field) {
        message.field = field;
    }
}
