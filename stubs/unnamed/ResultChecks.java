// Stand-in for Kotlin's Result.throwOnFailure as the compiled blocks call it.
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception when result is a failed Result; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed Result as compiled code passes it around. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
