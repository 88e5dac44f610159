// Stand-in for Compose UI's AndroidComposeView as the interop lookup reads it: the Android view holders by layout node.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class OwnerView {
    private final Map<LayoutNode, Object> layoutNodeToHolder = new HashMap<>();

    public Map<LayoutNode, Object> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }
}
