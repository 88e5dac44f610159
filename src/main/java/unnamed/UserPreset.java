package unnamed;

/** A user's equalizer preset as the restorer matches it with "selected_user": by its name. Preset is the full one. */
public abstract class UserPreset {
    public final String userId;

    protected UserPreset(String userId) {
        this.userId = userId;
    }
}
