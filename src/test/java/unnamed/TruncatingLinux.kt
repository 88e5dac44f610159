package unnamed

import java.io.FileDescriptor
import java.io.FileOutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLinux

/** Robolectric leaves libcore's ftruncate a no-op; this one truncates for real, as a device does. */
@Implements(className = "libcore.io.Linux", isInAndroidSdk = false)
class TruncatingLinux : ShadowLinux() {
    @Implementation
    fun ftruncate(fd: FileDescriptor, length: Long) {
        FileOutputStream(fd).channel.truncate(length)
    }
}
