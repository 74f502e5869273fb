/*
 * Pairs a callback with a bottom sheet as a BottomSheetListener, holding both in final fields set
 * once by the constructor.
 */
package app.spay;

public final class BottomSheetHolder implements BottomSheetListener {
   public final o8.c_2 callback;
   public final com.google.android.material.bottomsheet.b_2 bottomSheet;

   public BottomSheetHolder(o8.c_2 callback, com.google.android.material.bottomsheet.b_2 bottomSheet) {
      this.callback = callback;
      this.bottomSheet = bottomSheet;
   }
}
