// Stand-in for Media3's FlagSet (and Player.Events): the event numbers of one iteration.
package unnamed;

import java.util.BitSet;

public final class FlagSet implements PlayerEvents {
    private final BitSet flags;

    private FlagSet(BitSet flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public static final class Builder {
        private final BitSet flags = new BitSet();

        public Builder add(int flag) {
            flags.set(flag);
            return this;
        }

        /**
         * Repeatable here; Media3's builder throws on a second build.
         */
        public FlagSet build() {
            return new FlagSet((BitSet) flags.clone());
        }
    }
}
