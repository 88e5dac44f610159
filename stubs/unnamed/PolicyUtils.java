// Stand-in for Compose foundation's Arrangement.placeCenter.
package unnamed;

public final class PolicyUtils {
    private PolicyUtils() {
    }

    /** Centres the children as one block; reversed places the last child first. */
    public static void placeItems(int totalSize, int[] sizes, int[] outPosition, boolean reversed) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2f;
        for (int step = 0; step < sizes.length; step++) {
            int index = reversed ? sizes.length - 1 - step : step;
            outPosition[index] = Math.round(current);
            current += sizes[index];
        }
    }
}
