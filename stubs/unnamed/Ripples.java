// Stand-in for material3's ripple(): the indication as data; the renderer's views show their own press state.
package unnamed;

public final class Ripples {
    public final boolean bounded;
    public final float radius;

    private Ripples(boolean bounded, float radius) {
        this.bounded = bounded;
        this.radius = radius;
    }

    public static Ripples ripple(boolean bounded, float radius, int mask) {
        return new Ripples((mask & 1) != 0 || bounded, (mask & 2) != 0 ? Float.NaN : radius);
    }
}
