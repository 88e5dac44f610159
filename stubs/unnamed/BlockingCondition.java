// Stand-in for Media3's ConditionVariable: closed until open(); a wait that interrupts do not end.
package unnamed;

import android.os.ConditionVariable;

public class BlockingCondition extends ConditionVariable {
    public BlockingCondition(int state) {
        super(state != 0);
    }

    /** Waits up to timeoutMs for open(); true when it was opened in time. */
    public boolean blockUninterruptible(long timeoutMs) {
        return block(timeoutMs);
    }
}
