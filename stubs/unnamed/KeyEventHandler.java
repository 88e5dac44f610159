// Stand-in for AndroidComposeView's key-event fallback: the view's own dispatchKeyEvent, reached from its handler.
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler {
    boolean dispatchKeyEvent(KeyEvent event);

    static Object dispatchKey(KeyEventHandler handler, KeyEvent event) {
        return handler.dispatchKeyEvent(event);
    }
}
