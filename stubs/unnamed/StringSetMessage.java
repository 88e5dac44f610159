// Stand-in for DataStore's PreferencesProto.StringSet, over the served proto class.
package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MessageLite;

/**
 * Holds a mutable builder, where the generated StringSet message is immutable once built.
 */
public final class StringSetMessage extends SerializableMessage {
    final PreferencesProto.StringSet.Builder proto;

    StringSetMessage(PreferencesProto.StringSet.Builder proto) {
        this.proto = proto;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new StringSetMessage(PreferencesProto.StringSet.newBuilder()));
    }

    public void addAllStrings(Iterable<String> values) {
        proto.addAllStrings(values);
    }

    public ProtoStringList getStringsList() {
        return new ProtoStringList(proto.getStringsList());
    }

    @Override
    MessageLite toProto() {
        return proto.build();
    }
}
