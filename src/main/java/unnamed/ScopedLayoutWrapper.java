/*
 * Transition node that wraps a delegate TransitionNode, falling back to
 * Animations.defaultTransition when the delegate is null. It combines its own start and end
 * functions with the delegate's. In lookahead mode the combined start is passed into the delegate.
 * Otherwise the delegate runs with no start and its result is converted with the combined start.
 * Queries such as duration, converter, repeat count and running state are forwarded to the
 * delegate. restart, reset, setDuration, setConverter and handleEvent are rejected through
 * Unsupported.fail.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedLayoutWrapper extends TransitionNode {
   public final TransitionNode delegate;
   public final boolean isLookahead;
   public Function1 startEase;
   public Function1 endEase;
   public final boolean isPassThrough;
   public final long startTime;

   /**
    * The delegate's start and end functions are resolved before super runs. When the delegate is
    * null or lacks one, the default transition's saver is used in its place. The start is combined
    * using the isLookahead flag; the end is combined without it.
    */
   public ScopedLayoutWrapper(TransitionNode delegate, Function1 start, Function1 end, boolean isLookahead, boolean isPassThrough) {
      Function1 delegateStart;
      if (delegate == null || (delegateStart = delegate.getStart()) == null) {
         delegateStart = Animations.defaultTransition.startSaver;
      }
      Function1 combinedStart = Animations.combineStart(start, delegateStart, isLookahead);
      Function1 delegateEnd;
      if (delegate == null || (delegateEnd = delegate.getEndEase()) == null) {
         delegateEnd = Animations.defaultTransition.endSaver;
      }
      Function1 combinedEnd = Animations.combineEnd(end, delegateEnd);
      super(0L, ValueConverter.EMPTY, combinedStart, combinedEnd);
      this.delegate = delegate;
      this.isLookahead = isLookahead;
      this.isPassThrough = isPassThrough;
      // startEase and endEase begin as the combined functions that super stored in startSaver and
      // endSaver.
      this.startEase = this.startSaver;
      this.endEase = this.endSaver;
      // startTime is taken once at construction and never updated.
      this.startTime = Clock.now();
   }

   public final TransitionNode getDelegateOrDefault() {
      TransitionNode delegate = this.delegate;
      return delegate == null ? Animations.defaultTransition : delegate;
   }

   @Override
   public final Evaluation evaluate(Function1 start) {
      // The incoming start is always combined with startEase using the lookahead flag set to true,
      // whatever this wrapper's own isLookahead is.
      start = Animations.combineStart(start, this.startEase, true);
      if (!this.isLookahead) {
         return Animations.convert(this.getDelegateOrDefault().evaluate(null), start, true);
      } else {
         return this.getDelegateOrDefault().evaluate(start);
      }
   }

   @Override
   public final TransitionNode createTransition(Function1 start, Function1 end) {
      start = Animations.combineStart(start, this.startEase, true);
      end = Animations.combineEnd(end, this.endEase);
      // When not in lookahead, the delegate creates its transition with a null start, and the
      // result is wrapped in a new pass-through wrapper that carries the combined start. Finishing
      // that wrapper then also finishes the inner transition. In lookahead the delegate receives
      // both combined functions directly.
      return !this.isLookahead ? new ScopedLayoutWrapper(this.getDelegateOrDefault().createTransition(null, end), start, end, false, true) : this.getDelegateOrDefault().createTransition(start, end);
   }

   @Override
   public final void finish() {
      // Every wrapper marks itself finished, but only pass-through wrappers forward finish to a
      // non-null delegate.
      this.finished = true;
      if (this.isPassThrough) {
         TransitionNode delegate = this.delegate;
         if (delegate != null) {
            delegate.finish();
         }

      }
   }

   @Override
   public final void restart() {
      Unsupported.fail();
      throw null;
   }

   @Override
   public final void reset() {
      Unsupported.fail();
      throw null;
   }

   @Override
   public final void pause() {
      this.getDelegateOrDefault().pause();
   }

   @Override
   public final void setDuration(long duration) {
      Unsupported.fail();
      throw null;
   }

   @Override
   public final void setConverter(ValueConverter converter) {
      Unsupported.fail();
      throw null;
   }

   @Override
   public final void handleEvent(Event event) {
      Unsupported.fail();
      throw null;
   }

   @Override
   public final ValueConverter getConverter() {
      return this.getDelegateOrDefault().getConverter();
   }

   @Override
   public final long getDuration() {
      return this.getDelegateOrDefault().getDuration();
   }

   @Override
   public final int getRepeatCount() {
      return this.getDelegateOrDefault().getRepeatCount();
   }

   @Override
   public final void setRepeatCount(int value) {
      this.getDelegateOrDefault().setRepeatCount(value);
   }

   @Override
   public final void applyConfig(Config config) {
      this.getDelegateOrDefault().applyConfig(config);
   }

   @Override
   public final EasingCurve getInterpolator() {
      return this.getDelegateOrDefault().getInterpolator();
   }

   @Override
   public final Event getEvent() {
      return this.getDelegateOrDefault().getEvent();
   }

   @Override
   public final boolean isRunning() {
      return this.getDelegateOrDefault().isRunning();
   }

   /**
    * getStartEase and getStart both return startEase.
    */
   @Override
   public final Function1 getStartEase() {
      return this.startEase;
   }

   @Override
   public final Function1 getStart() {
      return this.startEase;
   }

   @Override
   public final Function1 getEndEase() {
      return this.endEase;
   }
}
