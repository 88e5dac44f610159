// Stand-in for Media3's analytics collector as renderer events reach it: it keeps the latest time and
// event of each event code.
package unnamed;

import android.os.SystemClock;
import java.util.HashMap;

public class EventDispatcher {
    public final HashMap<Integer, Long> eventTimes = new HashMap<>();
    public final HashMap<Integer, Object> events = new HashMap<>();

    public long createEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void dispatch(long eventTime, int eventCode, Object event) {
        eventTimes.put(eventCode, eventTime);
        events.put(eventCode, event);
    }
}
