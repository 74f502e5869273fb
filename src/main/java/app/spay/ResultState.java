/*
 * The two outcomes of a result, each carrying the drawable resource id for that outcome in
 * drawableRes.
 */
package app.spay;

import com.obtano.massmediablock.direct.R;

public enum ResultState {
   SUCCESS(R.drawable.spay_bg_sdk_successful),
   ERROR(R.drawable.spay_bg_sdk_error);

   public final int drawableRes;

   ResultState(int drawableRes) {
      this.drawableRes = drawableRes;
   }
}
