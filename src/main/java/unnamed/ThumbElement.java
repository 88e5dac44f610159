/*
 * Modifier element describing a thumb by its interaction source, checked flag and animation spec.
 * create builds an Updater node from these, and update copies them onto an existing node. Draw is
 * invalidated only when checked changes, and missing float animations are created from start and
 * end values once those are known. equals and hashCode both use the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ThumbElement extends ModifierNodeElement {
    public final InteractionSource interactionSource;
    public final boolean checked;
    public final AnimSpec animationSpec;

    public ThumbElement(InteractionSource interactionSource, boolean checked, AnimSpec animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

   @Override
    public final ModifierNode create() {
        Updater node = new Updater();
        node.interactionSource = this.interactionSource;
        node.checked = this.checked;
        node.animationSpec = this.animationSpec;
        // NaN marks a start or end value that is not yet known, and update creates no animation
        // while it stays NaN.
        node.startValue = Float.NaN;
        node.endValue = Float.NaN;
        return node;
    }

   @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThumbElement)) return false;
        ThumbElement that = (ThumbElement) obj;
        return Intrinsics.areEqual(this.interactionSource, that.interactionSource) && this.checked == that.checked && this.animationSpec.equals(that.animationSpec);
    }

   @Override
    public final void update(ModifierNode node) {
        Updater updater = (Updater) node;
        updater.interactionSource = this.interactionSource;
        // checked is compared before it is overwritten, so draw is invalidated only when the flag
        // actually flips.
        if (updater.checked != this.checked) {
            Invalidations.invalidateDraw(updater);
        }
        updater.checked = this.checked;
        updater.animationSpec = this.animationSpec;
        // Each animation is created once, from its value, when it is still null and the value is
        // no longer NaN. An existing animation is never replaced here.
        if (updater.endAnimation == null && !Float.isNaN(updater.endValue)) {
            updater.endAnimation = Factories.floatOf(updater.endValue);
        }
        if (updater.startAnimation == null && !Float.isNaN(updater.startValue)) {
            updater.startAnimation = Factories.floatOf(updater.startValue);
        }
    }

   @Override
    public final int hashCode() {
        int hashCode = HashCodes.combine(this.interactionSource.hashCode() * 31, 31, this.checked);
        return this.animationSpec.hashCode() + hashCode;
    }

   @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ')';
    }
}
