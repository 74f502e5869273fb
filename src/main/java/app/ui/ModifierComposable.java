/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer. Kind 0 draws a toggle container through ToggleLayout.toggleContainer, and kind 1
 * passes a String and a click handler to ButtonLayout.button. Both paths pass modifier, enabled
 * and readOnly through unchanged. Both also pass flags, with 1 OR-ed in, through
 * ComposerUtils.updateFlags as the last argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import button.ButtonLayout;
import core.UnitValue;
import functions.Function2;
import interaction.InteractionState;
import kotlin.jvm.functions.Function0;
import runtime.ComposerUtils;
import app.ui.ButtonStyle;
import text.TextStyleHolder;

public final class ModifierComposable implements Function2 {
   public final int kind;
   /**
    * The slots first, style and onClick hold different types per kind. For kind 0 they carry a
    * ToggleState, an InteractionState and a TextStyleHolder; for kind 1 they carry a String, a
    * ButtonStyle and a Function0.
    */
   public final Object first;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final Object style;
   public final Object onClick;
   public final int flags;

   public ModifierComposable(Modifier modifier, boolean enabled, boolean readOnly, ToggleState first, InteractionState style, TextStyleHolder onClick, int flags) {
      this.kind = 0;
      this.modifier = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.first = first;
      this.style = style;
      this.onClick = onClick;
      this.flags = flags;
   }

   public ModifierComposable(String first, Modifier modifier, boolean enabled, boolean readOnly, ButtonStyle style, Function0 onClick, int flags) {
      this.kind = 1;
      this.first = first;
      this.modifier = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.style = style;
      this.onClick = onClick;
      this.flags = flags;
   }

   public final Object invoke(Object o, Object o1) {
      // Any kind other than 0 takes the button branch, and the two constructors only ever set kind
      // to 0 or 1.
      switch(this.kind) {
         case 0: {
            ToggleState state = (ToggleState)this.first;
            InteractionState interaction = (InteractionState)this.style;
            TextStyleHolder textStyle = (TextStyleHolder)this.onClick;
            Composer composer = (Composer)o;
            int updated = ComposerUtils.updateFlags(this.flags | 1);
            ToggleLayout.toggleContainer(this.modifier, this.enabled, this.readOnly, state, interaction, textStyle, composer, updated);
            return UnitValue.INSTANCE;
         }
         default: {
            String text = (String)this.first;
            ButtonStyle buttonStyle = (ButtonStyle)this.style;
            Function0 click = (Function0)this.onClick;
            Composer composer = (Composer)o;
            int updated = ComposerUtils.updateFlags(this.flags | 1);
            ButtonLayout.button(text, this.modifier, this.enabled, this.readOnly, buttonStyle, click, composer, updated);
            return UnitValue.INSTANCE;
         }
      }
   }
}
