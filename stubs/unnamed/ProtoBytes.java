// Stand-in for protobuf-lite's ByteString, over the served one.
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

public final class ProtoBytes {
    final ByteString value;

    ProtoBytes(ByteString value) {
        this.value = value;
    }

    public static ProtoBytes copyFrom(byte[] bytes, int offset, int length) {
        return new ProtoBytes(ByteString.copyFrom(bytes, offset, length));
    }

    public int size() {
        return value.size();
    }

    /** Copies the first count bytes into the start of target. */
    public void copyInto(int count, byte[] target) {
        value.copyTo(target, 0, 0, count);
    }
}
