// Stand-in for Media3's Util.DEVICE_DEBUG_INFO: device, model, manufacturer and API level.
package unnamed;

import android.os.Build;

public final class DeviceInfo {
    public static final String debugInfo = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
