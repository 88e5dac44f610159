// Stand-in for the composable that RepeatingStep's body calls with its packed value: it runs the content in place.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RepeatingStepRunner {
    private RepeatingStepRunner() {
    }

    public static void runStep(long value, Function2 content, ContentScope scope, int changed) {
        content.invoke(scope, changed);
    }
}
