// Stand-in name for java.util.Comparator as KeyedComparator's first ordering.
package unnamed;

import java.util.Comparator;

public interface Ranker extends Comparator<Object> {
}
