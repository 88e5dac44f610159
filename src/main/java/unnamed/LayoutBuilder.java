/*
 * Mutable holder of constraint settings (margins, sizes, biases, anchor references, chain and
 * weight options, and tags) that is turned into a ConstraintSnapshot. A builder starts either from
 * the defaults in the no-argument constructor or from an existing snapshot through apply. It is
 * then edited through its public fields or addTag and clear, and build passes the builder itself
 * to a new ConstraintSnapshot. The static fromNames helper builds a RuleList from a set of names.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

public class LayoutBuilder {
  public boolean dirty;
  public boolean wrapContent;
  public int leftMargin;
  public int topMargin;
  public int rightMargin;
  public int bottomMargin;
  public int width;
  public int height;
  public int horizontalBias;
  public int verticalBias;
  public int maxWidth;
  public int maxHeight;
  public boolean horizontalEnabled;
  public boolean verticalEnabled;
  public Rules topRef;
  public Rules startRef;
  public Rules endRef;
  public int baselineOffset;
  public Rules bottomRef;
  public int chainStyle;
  public Rules centerRef; // center reference
  public int minWidth;
  public int minHeight;
  public Rules baselineRef; // baseline reference
  public SizeBehavior widthBehavior;
  public Rules centerXRef;
  public int weight;
  public boolean weightActive;
  public Rules centerYRef;
  public int matchConstraint;
  public boolean locked;
  public boolean reset;
  public boolean frozen;
  public HashMap tagMap;
  public HashSet tagSet;

  /**
   * Normalizes each name through Numbers.normalize before adding it. A null entry throws
   * NullPointerException from requireNonNull and stops the build, so no partial list is returned.
   */
  public static RuleList fromNames(String[] names) {
    var builder = Rules.builder();
    for (var name : names) {
      Objects.requireNonNull(name);
      builder.add(Numbers.normalize(name));
    }
    return builder.build();
  }

  /**
   * Copies every field from the snapshot. tagSet and tagMap get new collections holding the same
   * elements, so adding or clearing tags here leaves the snapshot's own collections unchanged. The
   * entries themselves are shared, not copied.
   */
  public final void apply(ConstraintSnapshot data) {
    this.leftMargin = data.leftMargin;
    this.topMargin = data.topMargin;
    this.rightMargin = data.rightMargin;
    this.bottomMargin = data.bottomMargin;
    this.width = data.width;
    this.height = data.height;
    this.horizontalBias = data.horizontalBias;
    this.verticalBias = data.verticalBias;
    this.maxWidth = data.maxWidth;
    this.maxHeight = data.maxHeight;
    this.horizontalEnabled = data.horizontalEnabled;
    this.verticalEnabled = data.verticalEnabled;
    this.topRef = data.topRef;
    this.startRef = data.startRef;
    this.endRef = data.endRef;
    this.baselineOffset = data.baselineOffset;
    this.bottomRef = data.bottomRef;
    this.chainStyle = data.chainStyle;
    this.centerRef = data.centerRef;
    this.minWidth = data.minWidth;
    this.minHeight = data.minHeight;
    this.baselineRef = data.baselineRef;
    this.widthBehavior = data.widthBehavior;
    this.wrapContent = data.wrapContent;
    this.centerXRef = data.centerXRef;
    this.weight = data.weight;
    this.weightActive = data.weightActive;
    this.centerYRef = data.centerYRef;
    this.matchConstraint = data.matchConstraint;
    this.dirty = data.dirty;
    this.locked = data.locked;
    this.frozen = data.frozen;
    this.reset = data.reset;
    this.tagSet = new HashSet<>(data.tagSet);
    this.tagMap = new HashMap<>(data.tagMap);
  }

  /**
   * Tags are keyed by their position, so adding a second tag at the same position replaces the
   * first.
   */
  public void addTag(TagEntry reference) {
    this.tagMap.put(reference.position, reference);
  }

  public ConstraintSnapshot build() {
    return new ConstraintSnapshot(this);
  }

  /**
   * Empties only tagMap. tagSet and every other field keep their values. Returns this so calls can
   * be chained.
   */
  public LayoutBuilder clear() {
    this.tagMap.clear();
    return this;
  }

  /**
   * The margins, maxWidth, maxHeight, minWidth and minHeight start at Integer.MAX_VALUE. Every
   * anchor reference starts as the shared RuleList.EMPTY, both axes start enabled, and
   * weightActive starts true.
   */
  public LayoutBuilder() {
    this.leftMargin = Integer.MAX_VALUE;
    this.topMargin = Integer.MAX_VALUE;
    this.rightMargin = Integer.MAX_VALUE;
    this.bottomMargin = Integer.MAX_VALUE;
    this.maxWidth = Integer.MAX_VALUE;
    this.maxHeight = Integer.MAX_VALUE;
    this.horizontalEnabled = true;
    this.verticalEnabled = true;
    RuleList empty = RuleList.EMPTY;
    this.startRef = empty;
    this.topRef = empty;
    this.endRef = empty;
    this.baselineOffset = 0;
    this.bottomRef = empty;
    this.centerRef = empty;
    this.chainStyle = 0;
    this.minWidth = Integer.MAX_VALUE;
    this.minHeight = Integer.MAX_VALUE;
    this.baselineRef = empty;
    this.widthBehavior = SizeBehavior.DEFAULT;
    this.wrapContent = false;
    this.centerXRef = empty;
    this.weight = 0;
    this.weightActive = true;
    this.centerYRef = empty;
    this.matchConstraint = 0;
    this.dirty = false;
    this.locked = false;
    this.frozen = false;
    this.reset = false;
    this.tagMap = new HashMap();
    this.tagSet = new HashSet();
  }

  /**
   * Sets nothing, so every field keeps its Java default: 0, false or null. tagMap and tagSet stay
   * null until apply assigns them, so addTag and clear need apply to be called first.
   */
  public LayoutBuilder(int ignored) {
  }
}
