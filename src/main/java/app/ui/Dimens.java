package app.ui;

import tokens.SpacingL;
import tokens.SpacingM;
import tokens.SpacingS;
import tokens.SpacingXL;
import tokens.SpacingXS;

public abstract class Dimens {
   /**
    * Only the SpacingXL token is kept as a field, read once when the class initializes.
    */
   public static final float defaultSpacing = SpacingXL.value;

   // Reads the remaining spacing tokens; the values are not kept.
   static {
      int large = SpacingL.value;
      int medium = SpacingM.value;
      int small = SpacingS.value;
      int extraSmall = SpacingXS.value;
   }
}
