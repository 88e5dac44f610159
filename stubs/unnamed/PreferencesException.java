// Stand-in for DataStore's CorruptionException under the name the preferences serializer throws: unreadable stored data.
package unnamed;

import java.io.IOException;

public final class PreferencesException extends IOException {
    public PreferencesException(String message, Throwable cause) {
        super(message, cause);
    }
}
