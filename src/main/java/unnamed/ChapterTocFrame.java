/*
 * Holds one "CTOC" frame: an element id, root and ordered flags, the ids of its child elements and
 * any nested frames. Equality checks every field and compares both arrays by content. The hash
 * uses only the id and the two flags, so any two equal frames still hash alike. Both methods need
 * a non-null elementId.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterTocFrame extends Id3Frame {
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] childElementIds;
    public final Id3Frame[] subFrames;

    public ChapterTocFrame(String elementId, boolean isRoot, boolean isOrdered, String[] childElementIds, Id3Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj == null || ChapterTocFrame.class != obj.getClass()) {
                equal = false;
            } else {
                ChapterTocFrame chapterTocFrame = (ChapterTocFrame) obj;
                // Arrays.equals compares element by element, so two frames built from different
                // arrays with the same contents are equal.
                if (this.isRoot != chapterTocFrame.isRoot || (this.isOrdered != chapterTocFrame.isOrdered) || !this.elementId.equals(chapterTocFrame.elementId) || !Arrays.equals(this.childElementIds, chapterTocFrame.childElementIds) || !Arrays.equals(this.subFrames, chapterTocFrame.subFrames)) {
                    equal = false;
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Example: id hash h, isRoot true, isOrdered false gives ((527 + 1) * 31 + 0) * 31 =
        // 507408, so the result is h + 507408.
        return this.elementId.hashCode() + ((((527 + (this.isRoot ? 1 : 0)) * 31) + (this.isOrdered ? 1 : 0)) * 31);
    }
}
