/*
 * Keeps the Android Context given to its constructor as a ContextSupplier.
 */
package app.spay;

import android.content.Context;

public final class ContextHolder implements ContextSupplier {
   public final Context context;

   public ContextHolder(Context context) {
      this.context = context;
   }
}
