// Stand-in for DataStore's PreferencesProto.Value: one value of the kind its case number names, over the served proto class.
package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MessageLite;

public final class PreferenceValue extends SerializableMessage {
    final PreferencesProto.Value.Builder proto;

    PreferenceValue(PreferencesProto.Value.Builder proto) {
        this.proto = proto;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new PreferenceValue(PreferencesProto.Value.newBuilder()));
    }

    /** The proto field number of the value that is set, 0 when none is. */
    public int getValueCaseNumber() {
        return proto.getValueCase().getNumber();
    }

    public boolean getBoolean() {
        return proto.getBoolean();
    }

    /**
     * The setters change this value in place, while protobuf-lite keeps the generated message's
     * setters private and sets values only through Value.Builder.
     */
    public void setBoolean(boolean value) {
        proto.setBoolean(value);
    }

    public float getFloat() {
        return proto.getFloat();
    }

    public void setFloat(float value) {
        proto.setFloat(value);
    }

    public double getDouble() {
        return proto.getDouble();
    }

    public void setDouble(double value) {
        proto.setDouble(value);
    }

    public int getInteger() {
        return proto.getInteger();
    }

    public void setInteger(int value) {
        proto.setInteger(value);
    }

    public long getLong() {
        return proto.getLong();
    }

    public void setLong(long value) {
        proto.setLong(value);
    }

    public String getString() {
        return proto.getString();
    }

    public void setString(String value) {
        proto.setString(value);
    }

    public StringSetMessage getStringSet() {
        return new StringSetMessage(proto.getStringSet().toBuilder());
    }

    public void setStringSet(StringSetMessage value) {
        proto.setStringSet(value.proto);
    }

    public ProtoBytes getBytes() {
        return new ProtoBytes(proto.getBytes());
    }

    public void setBytes(ProtoBytes value) {
        proto.setBytes(value.value);
    }

    @Override
    MessageLite toProto() {
        return proto.build();
    }
}
