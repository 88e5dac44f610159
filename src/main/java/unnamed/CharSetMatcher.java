/*
 * Tests characters against a set in one of two modes fixed by the constructor. Kind 0 keeps the
 * given characters as a sorted array and looks them up by binary search. Kind 1 wraps another
 * predicate and inverts its answer, and the kind picks the branch in matching, negation and text
 * form.
 */
package unnamed;

import java.util.Arrays;

public class CharSetMatcher extends CharPredicate {
    public final byte kind;
    public final Object matchTarget;

    /**
     * Sorting is what makes the binary search in matches valid; "cab" is stored as a, b, c and
     * printed in that order, and an empty string matches nothing.
     */
    public CharSetMatcher(String chars) {
        this.kind = 0;
        char[] charArray = chars.toCharArray();
        Arrays.sort(charArray);
        this.matchTarget = charArray;
    }

    @Override // unnamed.CharPredicate
    public final boolean matches(char c) {
        switch (this.kind) {
            case 0:
                return Arrays.binarySearch((char[]) this.matchTarget, c) >= 0;
            default:
                return !((CharPredicate) this.matchTarget).matches(c);
        }
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                return matches(((Character) obj).charValue());
            default:
                return matches(((Character) obj).charValue());
        }
    }

    @Override // unnamed.CharPredicate
    public CharPredicate negate() {
        switch (this.kind) {
            case 1:
                return (CharPredicate) this.matchTarget;
            default:
                return super.negate();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("CharMatcher.anyOf(\"");
                for (char c : (char[]) this.matchTarget) {
                    sb.append(describeChar(c));
                }
                sb.append("\")");
                return sb.toString();
            default:
                return this.matchTarget + ".negate()";
        }
    }

    public CharSetMatcher(CharPredicate predicate) {
        this.kind = 1;
        this.matchTarget = predicate;
    }
}
