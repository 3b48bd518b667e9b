// Stand-in for Firestore's Aggregation.Avg message: the averaged field.
package firestore.proto;

import com.google.protobuf.e0_2;

public final class AverageProto {
    public FieldReferenceProto field;

    public static e0_2 newBuilder() {
        return new e0_2(new AverageProto());
    }

    public static void setField(AverageProto message, FieldReferenceProto field) {
        message.field = field;
    }
}
