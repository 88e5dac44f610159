// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl: light system bar appearance.
package unnamed;

public abstract class WindowInsetsControllerBase {
    public abstract void setAppearanceLightStatusBars(boolean isLight);

    public abstract void setAppearanceLightNavigationBars(boolean isLight);
}
