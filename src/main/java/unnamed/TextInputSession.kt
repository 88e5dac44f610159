/*
 * Starts a text input session for a modifier node only when the node is attached and no entry
 * exists under textInputKey.
 */
package unnamed

val textInputKey = StateHandleFactory(KeyDefaultFactory(24), 1)

suspend fun establishTextInputSession(
    textInputModifierNodeImpl: TextInputModifierNodeImpl,
    session: suspend (Any?) -> Any?
) {
    if (textInputModifierNodeImpl.node.isAttached) {
        val attachedScope = textInputModifierNodeImpl.attachedScope()
        val textInputStates = textInputModifierNodeImpl.layoutState().textInputState as TextInputStates
        // An existing entry under textInputKey goes to rejectSession instead of starting a
        // session.
        if (textInputStates.lookup(textInputKey) == null) {
            startInputSession(attachedScope, session)
        } else {
            TextInputChecks.rejectSession()
        }
        return
    }
    throw IllegalArgumentException("establishTextInputSession called from an unattached node")
}

/**
 * Declared as Nothing, so it ends only by throwing; the session runs inside this call.
 */
suspend fun startInputSession(attachedScope: AttachedScope, session: suspend (Any?) -> Any?): Nothing {
    (attachedScope as AttachedScopeImpl).startSession(session)
}
