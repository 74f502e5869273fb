/*
 * Captured arguments for one material3 Button call, replayed by invoke with the composer it
 * receives. onClick, modifier, enabled, shape, colors, padding and content are passed as stored,
 * and the Button parameters not captured here receive null.
 */
package a1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class e0_2 implements Function2 {
    public final Function0 a;
    public final Modifier b;
    public final boolean c;
    public final Shape d;
    public final ButtonColors e;
    public final PaddingValues f;
    public final Function3 g;
    /**
     * Caller's changed mask. invoke sets bit 0 and passes it through updateChangedFlags, ignoring
     * the Integer handed to invoke.
     */
    public final int h;
    /**
     * Defaults mask, forwarded unchanged as Button's final argument.
     */
    public final int i;

    public e0_2(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, PaddingValues padding,
            Function3 content, int changed, int defaults) {
        this.a = onClick;
        this.b = modifier;
        this.c = enabled;
        this.d = shape;
        this.e = colors;
        this.f = padding;
        this.g = content;
        this.h = changed;
        this.i = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.h | 1);
        // null fills the positions between colors and padding and between padding and content.
        ButtonKt.Button(this.a, this.b, this.c, this.d, this.e, null, null, this.f, null, this.g, composer, flags, this.i);
        return Unit.INSTANCE;
    }
}
