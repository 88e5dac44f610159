/*
 * Compares two objects in one of four ways chosen by the kind byte, with target holding whatever
 * that way needs. Kinds 0 and 1 order FetchParams by the Integer position their key maps to; kind
 * 1 reads its map from a LazyValue and reverses the order. Kind 2 orders numbers by their index in
 * a TimeIndex, and any other kind defers to a comparator and breaks its ties by RankedItem
 * position.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

public final class KeyedComparator implements Comparator {
    /**
     * Chooses the branch in compare; target must be of the type that branch casts it to, or
     * compare throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public KeyedComparator(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Orders by each key's stored position. Null lookups for missing keys are left to
                // compareValues.
                LinkedHashMap order = (LinkedHashMap) target;
                Object leftKey = ((FetchParams) first).key;
                Integer left = (Integer) order.get(leftKey);
                Object rightKey = ((FetchParams) second).key;
                Integer right = (Integer) order.get(rightKey);
                return ComparisonsKt.compareValues(left, right);
            case 1:
                LazyValue lazyOrder = (LazyValue) target;
                Object secondKey = ((FetchParams) second).key;
                Integer secondPosition = (Integer) ((Map) lazyOrder.getValue()).get(secondKey);
                Object firstKey = ((FetchParams) first).key;
                Integer firstPosition = (Integer) ((Map) lazyOrder.getValue()).get(firstKey);
                // The arguments are swapped, so larger positions sort first; since compareValues
                // puts null before non-null, keys missing from the map sort last.
                return ComparisonsKt.compareValues(secondPosition, firstPosition);
            case 2:
                TimeIndex timeIndex = (TimeIndex) target;
                long firstTime = ((Number) first).longValue();
                int firstIndex = timeIndex.indexOf(firstTime);
                long secondTime = ((Number) second).longValue();
                int secondIndex = timeIndex.indexOf(secondTime);
                return Integer.valueOf(firstIndex).compareTo(Integer.valueOf(secondIndex));
            default:
                Comparator ranker = (Comparator) target;
                int compare = ranker.compare(first, second);
                // Ties fall back to ascending position, e.g. positions 3 and 5 compare as -1.
                return compare == 0 ? Integer.valueOf(((RankedItem) first).position).compareTo(Integer.valueOf(((RankedItem) second).position)) : compare;
        }
    }
}
