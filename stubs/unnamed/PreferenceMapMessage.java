// Stand-in for DataStore's PreferencesProto.PreferenceMap: named values, read and written through the served proto classes.
package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.MessageLite;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceMapMessage extends SerializableMessage {
    private final LinkedHashMap<String, PreferenceValue> preferences = new LinkedHashMap<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new PreferenceMapMessage());
    }

    public static PreferenceMapMessage parseFrom(FileInputStream input) throws IOException {
        PreferencesProto.PreferenceMap proto;
        try {
            proto = PreferencesProto.PreferenceMap.parseFrom(input);
        } catch (InvalidProtocolBufferException e) {
            // A malformed stream surfaces here as ParseException, unlike the generated
            // PreferenceMap.parseFrom, which throws InvalidProtocolBufferException itself.
            throw new ParseException(e);
        }
        PreferenceMapMessage message = new PreferenceMapMessage();
        for (Map.Entry<String, PreferencesProto.Value> entry : proto.getPreferencesMap().entrySet()) {
            message.preferences.put(entry.getKey(), new PreferenceValue(entry.getValue().toBuilder()));
        }
        return message;
    }

    public Map<String, PreferenceValue> getPreferencesMap() {
        return Collections.unmodifiableMap(preferences);
    }

    public Map<String, PreferenceValue> mutablePreferencesMap() {
        return preferences;
    }

    @Override
    MessageLite toProto() {
        PreferencesProto.PreferenceMap.Builder proto = PreferencesProto.PreferenceMap.newBuilder();
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            proto.putPreferences(entry.getKey(), entry.getValue().proto.build());
        }
        return proto.build();
    }
}
