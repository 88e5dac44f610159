// Stand-in for Media3's ExoPlayer.Builder as the service fills it: the settings the player is built from.
package unnamed;

import android.content.Context;

public class PlayerBuilder {
    public final Context context;
    public boolean built;
    public boolean usePlatformDiagnostics = true;
    public AudioSettings audioAttributes;
    public boolean handleAudioFocus;
    public boolean handleAudioBecomingNoisy;
    public boolean wakeLockEnabled;
    public boolean wifiLockEnabled;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
