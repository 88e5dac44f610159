// Stand-in for Kotlin's Result.Failure: the exception a failed result holds. FailureResult is one.
package unnamed;

public class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
