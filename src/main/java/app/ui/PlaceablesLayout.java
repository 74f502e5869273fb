/*
 * Places up to four measured children inside a layout scope, each shifted down by baseY. The
 * leading placeable is centered horizontally and raised above centerY by the label offset. The
 * trailing placeable is placed only when a condition holds, while the center and end placeables
 * are always placed at their stored x and y. Each y is turned into whole pixels with
 * FilePathResolver.roundToInt.
 */
package app.ui;

import core.UnitValue;
import functions.Callback2;
import app.compose.lambda.Density;
import app.compose.lambda.Placeable;
import app.compose.lambda.PlaceableScope;
import util.FilePathResolver;

public final class PlaceablesLayout implements Callback2 {
   public final Placeable leadingPlaceable;
   public final float baseY;
   public final float centerY;
   public final int width;
   public final Density style;
   public final boolean hasLeading;
   public final float leadingOffset;
   public final Placeable trailingPlaceable;
   public final int trailingIndex;
   public final float trailingOffset;
   public final Placeable centerPlaceable;
   public final int centerIndex;
   public final Placeable endPlaceable;
   public final int endIndex;
   public final float endY;

   public PlaceablesLayout(Placeable leadingPlaceable, boolean hasLeading, float leadingOffset, Placeable trailingPlaceable, int trailingIndex, float trailingOffset, float baseY, Placeable centerPlaceable, int centerIndex, float centerY, Placeable endPlaceable, int endIndex, float endY, int width, Density style) {
      this.leadingPlaceable = leadingPlaceable;
      this.hasLeading = hasLeading;
      this.leadingOffset = leadingOffset;
      this.trailingPlaceable = trailingPlaceable;
      this.trailingIndex = trailingIndex;
      this.trailingOffset = trailingOffset;
      this.baseY = baseY;
      this.centerPlaceable = centerPlaceable;
      this.centerIndex = centerIndex;
      this.centerY = centerY;
      this.endPlaceable = endPlaceable;
      this.endIndex = endIndex;
      this.endY = endY;
      this.width = width;
      this.style = style;
   }

   public final Object invoke(Object value) {
      PlaceableScope scope = (PlaceableScope)value;
      Placeable leading = this.leadingPlaceable;
      float base = this.baseY;
      float center = this.centerY;
      if (leading != null) {
         int leadingWidth = leading.width;
         // Integer division centers the leading placeable; for example, width 101 and leadingWidth
         // 40 give 61 / 2 = 30.
         int x = (this.width - leadingWidth) / 2;
         float offset = LayoutDefaults.labelOffset;
         // Before rounding, y is centerY minus the label offset in pixels plus baseY; for example,
         // centerY 20.5, an offset of 8 px and baseY 4 give 16.5.
         PlaceableScope.place(scope, leading, x, FilePathResolver.roundToInt(center - this.style.roundToPx(offset) + base));
      }

      // The trailing placeable is placed when hasLeading is true or leadingOffset is nonzero. This
      // test does not look at whether leadingPlaceable is null.
      if (this.hasLeading || this.leadingOffset != 0.0F) {
         int y = FilePathResolver.roundToInt(this.trailingOffset + base);
         // trailingIndex, centerIndex and endIndex are passed in the position where the leading
         // placeable receives its x.
         PlaceableScope.place(scope, this.trailingPlaceable, this.trailingIndex, y);
      }

      int y = FilePathResolver.roundToInt(center + base);
      PlaceableScope.place(scope, this.centerPlaceable, this.centerIndex, y);
      int endPosition = FilePathResolver.roundToInt(this.endY + base);
      PlaceableScope.place(scope, this.endPlaceable, this.endIndex, endPosition);
      return UnitValue.INSTANCE;
   }
}
