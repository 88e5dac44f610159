// Stand-in for Compose UI's FocusRequester: the focus requester nodes attached with it.
package unnamed;

import java.util.ArrayList;

public final class FocusRequesterHandle {
    public final ArrayList<FocusRequesterNode> nodes = new ArrayList<>();
}
