/*
 * Replays a ToggleLayout.toggle call with the enabled, content, modifier, checked and state values
 * captured at construction, drawing into the Composer passed as the first argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import core.UnitValue;
import functions.Callback2;
import functions.Function2;
import runtime.ComposerUtils;

public final class ModifierContentLambda implements Function2 {
   public final boolean enabled;
   public final Callback2 content;
   public final Modifier modifier;
   public final boolean checked;
   public final ToggleState state;

   public ModifierContentLambda(boolean enabled, Callback2 content, Modifier modifier, boolean checked, ToggleState state, int i) {
      this.enabled = enabled;
      this.content = content;
      this.modifier = modifier;
      this.checked = checked;
      this.state = state;
   }

   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      // The flags word comes from the constant 1, not from any stored value.
      int updated = ComposerUtils.updateFlags(1);
      ToggleLayout.toggle(this.enabled, this.content, this.modifier, this.checked, this.state, composer, updated);
      return UnitValue.INSTANCE;
   }
}
