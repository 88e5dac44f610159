// Stand-in for Compose foundation's ScrollableState as LazyFlagDelegate wraps it: isEnabled/isActive are
// canScrollForward/canScrollBackward, isDelegateEnabled is isScrollInProgress, process is scroll, scale is
// dispatchRawDelta.
package unnamed;

public interface FlagDelegate {
    boolean isActive();

    boolean isDelegateEnabled();

    Object process(Source source, SuspendBlock block, SuspendContinuation continuation);

    float scale(float factor);

    boolean isEnabled();
}
