/*
 * Modifier node that shows an Android platform Magnifier over its layout and keeps it positioned.
 * onAttach starts observing state reads, creates the updateJob channel and launches a
 * MagnifierTask. Each draw then sends a signal on that channel. updateMagnifier finds the center
 * from the sourceCenter function and getCurrentSize, creates the magnifier if there is none, and
 * shows it or dismisses it. Whenever the magnifier's size changes, updateSize reports the new
 * center to onCenterChanged. view, density and the derived size are looked up once and then cached
 * in fields. onDetach dismisses the magnifier and drops it.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class MagnifierNode extends ModifierNode implements LayoutAwareNode, DrawNode, SemanticsNode, GlobalPositionAwareNode {
   /**
    * Holds the latest position written by setPosition.
    */
   public final SnapshotState state;
   public Function1 sourceCenter;
   public Function1 onCenterChanged;
   public Density density;
   public View view;
   public float cornerRadius;
   public float elevation;
   public float zoom;
   public CompositePolicy style;
   public boolean platformDefault;
   public boolean clippingEnabled;
   public long size;
   public long center;
   public SizeHolder lastSize;
   public EventChannel updateJob;
   /**
    * The current platform magnifier, wrapped, or null when none exists yet or the node has been
    * detached.
    */
   public DataStoreWrapper magnifier;
   public DerivedValue sizeDelegate;

   public MagnifierNode(Function1 sourceCenter, Function1 onCenterChanged, CompositePolicy style) {
      this.sourceCenter = sourceCenter;
      this.onCenterChanged = onCenterChanged;
      // A NaN zoom, cornerRadius or elevation means no value was set: recreateMagnifier skips the
      // matching builder call, so the platform keeps its own setting.
      this.zoom = Float.NaN;
      this.platformDefault = true;
      // OffsetValue.UNSPECIFIED packs two NaN floats and marks an unspecified size or offset
      this.size = OffsetValue.UNSPECIFIED;
      this.cornerRadius = Float.NaN;
      this.elevation = Float.NaN;
      this.clippingEnabled = true;
      this.style = style;
      this.state = new SnapshotState(null, EqualityPolicy.NEVER_EQUAL);
      this.center = OffsetValue.UNSPECIFIED;
   }

   @Override
   public final void onAttach() {
      this.observeState();
      // draw sends on this channel, so it must exist before the first draw after attaching.
      this.updateJob = Factories.channel(0, 7, null);
      Launcher.launch(this.getCoroutineScope(), null, new MagnifierTask(this, null, (byte) 0), 1);
   }

   @Override
   public final void onDetach() {
      // The magnifier is dismissed and then set to null, so the next updateMagnifier after a new
      // attach builds a fresh one.
      DataStoreWrapper current = this.magnifier;
      if (current != null) {
         ((Magnifier) current.value).dismiss();
      }

      this.magnifier = null;
   }

   @Override
   public final void observeState() {
      Observers.observeReads(this, new MagnifierCallback(this, (byte) 0));
   }

   /**
    * The derived value is created on the first call and cached in sizeDelegate, so later calls
    * read the same derived state. The result is the packed long from the PointValue it holds.
    */
   public final long getCurrentSize() {
      DerivedValue delegate = this.sizeDelegate;
      if (delegate == null) {
         delegate = StateFactory.derived(new MagnifierCallback(this, (byte) 2));
         this.sizeDelegate = delegate;
      }

      return ((PointValue) delegate.getValue()).packed;
   }

   @Override
   public final void draw(ContentDrawScope scope) {
      scope.drawContent();
      Sender sender = this.updateJob;
      if (sender != null) {
         sender.send(Unit.INSTANCE);
      }
   }

   /**
    * Any existing magnifier is dismissed before a new one replaces it, so the old one does not
    * stay on screen. When platformDefault is true, the size, cornerRadius, elevation, zoom and
    * clipping fields are all ignored.
    */
   public final void recreateMagnifier() {
      DataStoreWrapper current = this.magnifier;
      if (current != null) {
         ((Magnifier) current.value).dismiss();
      }

      View view = this.view;
      if (view == null) {
         view = Handlers.findView(this);
      }

      this.view = view;
      Density density = this.density;
      if (density == null) {
         density = Nodes.requireLayoutNode(this).density;
      }

      this.density = density;
      boolean platformDefault = this.platformDefault;
      long size = this.size;
      float cornerRadius = this.cornerRadius;
      float elevation = this.elevation;
      boolean clippingEnabled = this.clippingEnabled;
      float zoom = this.zoom;
      DataStoreWrapper created;
      if (platformDefault) {
         created = new DataStoreWrapper(new Magnifier(view), (byte) 27);
      } else {
         long pxSize = density.toPxSize(size);
         float cornerRadiusPx = density.toPx(cornerRadius);
         float elevationPx = density.toPx(elevation);
         Magnifier.Builder builder = new Magnifier.Builder(view);
         if (pxSize != OffsetValue.UNSPECIFIED) {
            // pxSize packs the width's float bits in the high 32 bits and the height's in the low
            // 32. For example, a 100.4 by 47.6 px size gives setSize(100, 48).
            builder.setSize(MathKt.roundToInt(Float.intBitsToFloat((int) (pxSize >> 32))),
                  MathKt.roundToInt(Float.intBitsToFloat((int) (pxSize & 0xffffffffL))));
         }

         if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
         }

         if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
         }

         if (!Float.isNaN(zoom)) {
            builder.setInitialZoom(zoom);
         }

         builder.setClippingEnabled(clippingEnabled);
         created = new DataStoreWrapper(builder.build(), (byte) 27);
      }

      this.magnifier = created;
      // Called so that onCenterChanged learns the size of the newly created magnifier.
      this.updateSize();
   }

   public final void updateMagnifier() {
      // If no density is cached, it is taken from the layout node and stored, just as
      // recreateMagnifier does.
      Density density = this.density;
      if (density == null) {
         density = Nodes.requireLayoutNode(this).density;
         this.density = density;
      }

      long sourceCenterInRoot = ((PointValue) this.sourceCenter.invoke(density)).packed;
      // Masking the sign bits makes either NaN sign count as unspecified. The magnifier is shown
      // only when both source center and the node's position in the root are known, at their sum;
      // otherwise center is cleared and it is dismissed.
      if ((sourceCenterInRoot & 0x7fffffff7fffffffL) != OffsetValue.UNSPECIFIED
            && (this.getCurrentSize() & 0x7fffffff7fffffffL) != OffsetValue.UNSPECIFIED) {
         this.center = OffsetValue.addOffsets(this.getCurrentSize(), sourceCenterInRoot);
         if (this.magnifier == null) {
            this.recreateMagnifier();
         }

         // Both branches below place the magnified source at center. The first also passes
         // OffsetValue.UNSPECIFIED as the magnifier's own position through the four-argument
         // Magnifier.show.
         DataStoreWrapper current = this.magnifier;
         if (current != null) {
            long offset = this.center;
            float zoom = this.zoom;
            Magnifier platformMagnifier = (Magnifier) current.value;
            if (!Float.isNaN(zoom)) {
               platformMagnifier.setZoom(zoom);
            }

            if ((OffsetValue.UNSPECIFIED & 0x7fffffff7fffffffL) != OffsetValue.UNSPECIFIED) {
               platformMagnifier.show(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)),
                     Float.intBitsToFloat((int) (OffsetValue.UNSPECIFIED >> 32)),
                     Float.intBitsToFloat((int) (0xffffffffL & OffsetValue.UNSPECIFIED)));
            } else {
               platformMagnifier.show(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (0xffffffffL & offset)));
            }
         }

         // Runs after every show, so a size change caused by showing is reported.
         this.updateSize();
         return;
      }

      // The magnifier is dismissed but kept, so a later update with known offsets shows the same
      // instance again without recreating it.
      this.center = OffsetValue.UNSPECIFIED;
      DataStoreWrapper current = this.magnifier;
      if (current != null) {
         ((Magnifier) current.value).dismiss();
      }
   }

   /**
    * Does nothing until both a magnifier and a density exist. The callback fires only when the
    * size differs from lastSize, so it fires once per change. lastSize is updated even when
    * onCenterChanged is null, so a callback set later hears only of later changes.
    */
   public final void updateSize() {
      DataStoreWrapper current = this.magnifier;
      if (current != null) {
         Density density = this.density;
         if (density != null) {
            long size = current.getSize();
            SizeHolder last = this.lastSize;
            if (last == null || size != last.size) {
               Function1 onCenterChanged = this.onCenterChanged;
               if (onCenterChanged != null) {
                  // The center of the magnifier's size is converted through density.toLocalOffset
                  // before it is passed on.
                  long centerOffset = density.toLocalOffset(Sizes.center(current.getSize()));
                  onCenterChanged.invoke(new OffsetValue(centerOffset));
               }

               this.lastSize = new SizeHolder(current.getSize());
            }
         }
      }
   }

   @Override
   public final void applySemantics(SemanticsPropertyReceiver receiver) {
      // The magnifier center is exposed through a MagnifierCallback in mode 1, so semantics
      // readers get a callback to invoke rather than a fixed value.
      receiver.set(MagnifierSemantics.MAGNIFIER_CENTER, new MagnifierCallback(this, (byte) 1));
   }

   @Override
   public final void setPosition(PointerPosition position) {
      this.state.setValue(position);
   }
}
