// Stand-in for Kotlin's EmptyList under its other name.
package unnamed;

import java.util.List;

public final class EmptyEntries {
    public static final List INSTANCE = EmptyItems.INSTANCE;

    private EmptyEntries() {
    }
}
