// Stand-in for a named constant of Compose: the empty-slot marker (Composer.Empty) or an Arrangement.
package unnamed;

public class ValueToken {
    public final String name;

    public ValueToken(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
