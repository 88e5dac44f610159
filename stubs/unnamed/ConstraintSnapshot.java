// Stand-in for Media3's TrackSelectionParameters: what LayoutBuilder.build() freezes, the overrides and the disabled
// track types copied so that later edits of the builder leave it unchanged.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ConstraintSnapshot {
    public final int leftMargin;
    public final int topMargin;
    public final int rightMargin;
    public final int bottomMargin;
    public final int width;
    public final int height;
    public final int horizontalBias;
    public final int verticalBias;
    public final int maxWidth;
    public final int maxHeight;
    public final boolean horizontalEnabled;
    public final boolean verticalEnabled;
    public final Rules topRef;
    public final Rules startRef;
    public final Rules endRef;
    public final int baselineOffset;
    public final Rules bottomRef;
    public final int chainStyle;
    public final Rules centerRef;
    public final int minWidth;
    public final int minHeight;
    public final Rules baselineRef;
    public final SizeBehavior widthBehavior;
    public final boolean wrapContent;
    public final Rules centerXRef;
    public final int weight;
    public final boolean weightActive;
    public final Rules centerYRef;
    public final int matchConstraint;
    public final boolean dirty;
    public final boolean locked;
    public final boolean frozen;
    public final boolean reset;
    public final Map tagMap;
    public final Set tagSet;

    public ConstraintSnapshot(LayoutBuilder builder) {
        this.leftMargin = builder.leftMargin;
        this.topMargin = builder.topMargin;
        this.rightMargin = builder.rightMargin;
        this.bottomMargin = builder.bottomMargin;
        this.width = builder.width;
        this.height = builder.height;
        this.horizontalBias = builder.horizontalBias;
        this.verticalBias = builder.verticalBias;
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.horizontalEnabled = builder.horizontalEnabled;
        this.verticalEnabled = builder.verticalEnabled;
        this.topRef = builder.topRef;
        this.startRef = builder.startRef;
        this.endRef = builder.endRef;
        this.baselineOffset = builder.baselineOffset;
        this.bottomRef = builder.bottomRef;
        this.chainStyle = builder.chainStyle;
        this.centerRef = builder.centerRef;
        this.minWidth = builder.minWidth;
        this.minHeight = builder.minHeight;
        this.baselineRef = builder.baselineRef;
        this.widthBehavior = builder.widthBehavior;
        this.wrapContent = builder.wrapContent;
        this.centerXRef = builder.centerXRef;
        this.weight = builder.weight;
        this.weightActive = builder.weightActive;
        this.centerYRef = builder.centerYRef;
        this.matchConstraint = builder.matchConstraint;
        this.dirty = builder.dirty;
        this.locked = builder.locked;
        this.frozen = builder.frozen;
        this.reset = builder.reset;
        this.tagMap = Collections.unmodifiableMap(new HashMap<>(builder.tagMap));
        this.tagSet = Collections.unmodifiableSet(new HashSet<>(builder.tagSet));
    }
}
