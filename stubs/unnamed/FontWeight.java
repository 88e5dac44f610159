// Stand-in for Compose UI text's FontWeight: a weight from 1 to 1000.
package unnamed;

public final class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
