/*
 * Renders themed content through ThemedLayout.render when recomposition requires it, and otherwise
 * skips its group. It wraps trailing and content in an OptionalContentLambda and turns that into a
 * ComposableFunction with ComposableFactory.create. It then looks up a color from
 * ThemeColors.value and forwards the stored text style, spacing, line height and three colors.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import core.UnitValue;
import functions.Function2;
import lambdas.ComposableFactory;
import lambdas.ComposableFunction;
import runtime.ComposerImpl;
import text.TextStyleHolder;
import tokens.ThemeColors;

public final class ThemedContent implements Function2 {
   public final Function2 first;
   public final Function2 second;
   public final TextStyleHolder textStyle;
   public final long spacing;
   public final float lineHeight;
   public final long colorOne;
   public final long colorTwo;
   public final long colorThree;
   public final Function2 trailing;
   public final ComposableFunction content;

   public ThemedContent(Function2 first, Function2 second, TextStyleHolder textStyle, long spacing, float lineHeight, long colorOne, long colorTwo, long colorThree, Function2 trailing, ComposableFunction content) {
      this.first = first;
      this.second = second;
      this.textStyle = textStyle;
      this.spacing = spacing;
      this.lineHeight = lineHeight;
      this.colorOne = colorOne;
      this.colorTwo = colorTwo;
      this.colorThree = colorThree;
      this.trailing = trailing;
      this.content = content;
   }

   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      // The second argument is the changed mask. shouldRender is false only when its low two bits
      // equal 2; for example, 6 & 3 = 2 gives false, while 7 & 3 = 3 gives true.
      int changed = ((Number)o1).intValue();
      boolean shouldRender = (changed & 3) != 2;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // When shouldExecute returns false, the else branch calls skipToGroupEnd, so the composer
      // passes over this group without running the body.
      if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
         ComposableFunction body = ComposableFactory.create(1367541877, new OptionalContentLambda(this.trailing, this.content, 1), composer);
         long color = ColorLookup.colorOf(ThemeColors.value, composer);
         long lastColor = this.colorThree;
         // The looked-up theme color goes in before colorOne, colorTwo and colorThree, and the
         // second argument is always null.
         ThemedLayout.render(body, null, this.first, this.second, this.textStyle, this.spacing, this.lineHeight, color, this.colorOne, this.colorTwo, lastColor, composer, 6);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
