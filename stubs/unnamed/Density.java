// Stand-in for Compose UI's Density: pixels per dp, and dp to pixels.
package unnamed;

public interface Density {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
