package unnamed

import android.content.Context

/**
 * The session callback of the playback service, made as `SessionCallback(service)` the way a
 * factory function takes an interface's name. The service reacts to none of these notifications.
 */
fun SessionCallback(service: Context): SessionCallback = object : SessionCallback {
    override fun onSessionOpened(selection: Selection?, info: SessionInfo?, flags: SessionFlags?, options: SessionOptions?) {}

    override fun onSessionClosed() {}

    override fun onSessionResumed() {}

    override fun onSessionPaused() {}

    override fun onSessionReset() {}

    override fun onSessionError(error: SessionError?) {}

    override fun onSessionSwapped(from: Selection?, to: Selection?) {}

    override fun onSessionConfigured(
        selection: Selection?, state: SessionState?, snapshot: SessionSnapshot?, config: SessionConfig?,
        firstError: SessionError?, secondError: SessionError?
    ) {}
}
