/*
 * Runnable that settles a batch of InitCallback items in one pass. The constructor copies the
 * given callbacks, and run walks that copy once. In mode 1 each callback has initialized set to
 * true and success set to a true BooleanResult; in any other mode each success is set to
 * CollectionUtils.EMPTY.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BatchStateUpdater implements Runnable {
   public final ArrayList items;
   public final byte mode;

   public BatchStateUpdater(List initCallbacks, int mode, Throwable throwable) {
      Checks.notNull(initCallbacks, "initCallbacks cannot be null");
      // The list is copied here, so callbacks the caller adds or removes afterwards do not change
      // the batch that run settles.
      this.items = new ArrayList<>(initCallbacks);
      this.mode = (byte) mode;
   }

   @Override
   public final void run() {
      ArrayList items = this.items;
      int size = items.size();
      if (this.mode != 1) {
         for (int index = 0; index < size; ++index) {
            ((InitCallback) items.get(index)).success.value = CollectionUtils.EMPTY;
         }
      } else {
         for (int index = 0; index < size; ++index) {
            InitCallback callback = (InitCallback) items.get(index);
            callback.initialized.setValue(Boolean.TRUE);
            callback.success.value = new BooleanResult(true);
         }
      }
   }
}
