/*
 * Callback interface with no default bodies, so every implementer must handle all session events:
 * opening, closing, pause and resume, reset, errors, swapping one selection for another, and
 * configuration.
 */
package unnamed;

public interface SessionCallback {
   void onSessionOpened(Selection selection, SessionInfo info, SessionFlags flags, SessionOptions options);

   void onSessionClosed();

   void onSessionResumed();

   void onSessionPaused();

   void onSessionReset();

   void onSessionError(SessionError error);

   void onSessionSwapped(Selection from, Selection to);

   void onSessionConfigured(Selection selection, SessionState state, SessionSnapshot snapshot, SessionConfig config, SessionError firstError, SessionError secondError);
}
