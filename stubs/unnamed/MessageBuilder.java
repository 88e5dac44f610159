// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: builds one message in place.
package unnamed;

public final class MessageBuilder {
    public final SerializableMessage instance;

    MessageBuilder(SerializableMessage instance) {
        this.instance = instance;
    }

    /** The message is only handed out by build(), after the last write, so it is never copied. */
    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
