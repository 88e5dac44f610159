// Stand-in for protobuf-lite's MessageLite: a message whose wire form the served preferences proto classes write.
package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

public abstract class SerializableMessage {
    abstract MessageLite toProto();

    public int serializedSize(Object unused) {
        return toProto().getSerializedSize();
    }

    public void writeTo(BufferedProtoWriter writer) {
        writer.write(toProto().toByteArray());
    }
}
