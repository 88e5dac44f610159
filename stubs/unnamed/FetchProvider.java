// Stand-in for Compose's AndroidEdgeEffectOverscrollFactory: holds what it is built from.
package unnamed;

import android.content.Context;

/**
 * Only stores its arguments and creates no overscroll effect, unlike Compose's factory.
 */
public final class FetchProvider {
    public final Context context;
    public final Identifier density;
    public final Object glowColor;
    public final Object drawPadding;

    public FetchProvider(Context context, Identifier density, Object glowColor, Object drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
