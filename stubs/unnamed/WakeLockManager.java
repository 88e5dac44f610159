// Stand-in for Media3's WakeLockManager and WifiLockManager: whether the player asks to stay awake.
package unnamed;

public class WakeLockManager {
    public final boolean enabled;
    public boolean stayAwake;

    public WakeLockManager(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStayAwake(boolean stayAwake) {
        this.stayAwake = enabled && stayAwake;
    }
}
