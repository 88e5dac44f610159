// Stand-in for Compose runtime's Composer as a composable-lambda body calls it: shouldSkip is shouldExecute (true
// means run the body), finish is skipToGroupEnd.
package unnamed;

public interface ContentScope {
    boolean shouldSkip(int parametersChanged, boolean reuse);

    void finish();
}
