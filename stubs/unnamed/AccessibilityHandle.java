// Stand-in for an accessibility node wrapper: the platform node it fills.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityHandle {
    public final AccessibilityNodeInfo node;

    public AccessibilityHandle(AccessibilityNodeInfo node) {
        this.node = node;
    }
}
