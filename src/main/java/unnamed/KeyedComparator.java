package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

/**
 * One comparator class for four orderings, chosen by kind.
 */
public final class KeyedComparator implements Comparator {
    public final byte kind;
    public final Object target;

    public KeyedComparator(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Orders by each key's stored position. Null lookups for missing keys are left to
                // compareValues.
                LinkedHashMap order = (LinkedHashMap) target;
                Object leftKey = ((FetchParams) obj).key;
                Integer left = (Integer) order.get(leftKey);
                Object rightKey = ((FetchParams) obj2).key;
                Integer right = (Integer) order.get(rightKey);
                return ComparisonsKt.compareValues(left, right);
            case 1:
                LazyValue lazyOrder = (LazyValue) target;
                // Arguments are swapped, giving the reverse of the positions in the lazily built
                // map.
                Object secondKey = ((FetchParams) obj2).key;
                Integer second = (Integer) ((Map) lazyOrder.getValue()).get(secondKey);
                Object firstKey = ((FetchParams) obj).key;
                Integer first = (Integer) ((Map) lazyOrder.getValue()).get(firstKey);
                return ComparisonsKt.compareValues(second, first);
            case 2:
                // Orders timestamps by their index in timeIndex, not by raw value.
                TimeIndex timeIndex = (TimeIndex) target;
                long longValue = ((Number) obj).longValue();
                int index = timeIndex.indexOf(longValue);
                long longValue2 = ((Number) obj2).longValue();
                int index2 = timeIndex.indexOf(longValue2);
                return Integer.valueOf(index).compareTo(Integer.valueOf(index2));
            default:
                Comparator ranker = (Comparator) target;
                int compare = ranker.compare(obj, obj2);
                // Ties fall back to position, so equal-ranked items keep a consistent order.
                return compare == 0 ? Integer.valueOf(((RankedItem) obj).position).compareTo(Integer.valueOf(((RankedItem) obj2).position)) : compare;
        }
    }
}
