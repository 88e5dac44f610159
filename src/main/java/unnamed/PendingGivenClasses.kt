package unnamed

import java.io.InputStream

// Placeholders for two given classes whose issues have not landed yet, so that the calls to them compile: each
// issue deletes its placeholder here when it brings the class in (CompositePolicy: #14, MusicWidgetHelper: #13).

/** Until #14: no v1 queue file is read. */
object CompositePolicy {
    @JvmStatic
    fun readMediaList(input: InputStream): QueueSnapshot? = null
}
