/*
 * FlagDelegate wrapper that answers isEnabled and isActive from two lazy values built over one
 * FlagSource, and passes isDelegateEnabled, process and scale unchanged to the wrapped delegate.
 */
package unnamed;

public final class LazyFlagDelegate implements FlagDelegate {
   public final FlagDelegate delegate;
   public final LazyValue enabledFlag;
   public final LazyValue activeFlag;

   public LazyFlagDelegate(FlagDelegate delegate, FlagSource source) {
      this.delegate = delegate;
      // Both flags share the same source and differ only in the computation byte: 0 for enabled, 1
      // for active.
      this.enabledFlag = Lazies.of(new FlagComputation(source, (byte) 0));
      this.activeFlag = Lazies.of(new FlagComputation(source, (byte) 1));
   }

   @Override
   public final boolean isActive() {
      // The value is unboxed, so a null result would throw NullPointerException; the same holds in
      // isEnabled.
      return (Boolean) this.activeFlag.getValue();
   }

   @Override
   public final boolean isDelegateEnabled() {
      return this.delegate.isDelegateEnabled();
   }

   @Override
   public final Object process(Source source, SuspendBlock block, SuspendContinuation continuation) {
      return this.delegate.process(source, block, continuation);
   }

   @Override
   public final float scale(float factor) {
      return this.delegate.scale(factor);
   }

   @Override
   public final boolean isEnabled() {
      return (Boolean) this.enabledFlag.getValue();
   }
}
