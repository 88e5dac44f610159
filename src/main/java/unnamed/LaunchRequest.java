/*
 * Wraps a launcher and its query as a click action; each invoke hands the same query to the
 * launcher, whatever kind holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the document picker for the query's document type. */
public final class LaunchRequest implements Function0 {
    public final ResultLauncher launcher;
    public final String query;
    public final byte kind;

    public LaunchRequest(ResultLauncher launcher, String query, byte kind) {
        this.launcher = launcher;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(query);
        return Unit.INSTANCE;
    }
}
