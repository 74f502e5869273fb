package a1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Keeps the nine arguments of one t_2.e call so the same call can be made again.
 */
public final class e0_2 implements nc.m_2 {
    public final Function0 a;
    public final Modifier b;
    public final boolean c;
    public final b2.n0_2 d;
    public final x_2 e;
    public final d0.m1_2 f;
    public final nc.n_2 g;
    public final int h;
    public final int i;

    public e0_2(Function0 onClick, Modifier modifier, boolean enabled, b2.n0_2 shape, x_2 colors, d0.m1_2 padding,
            nc.n_2 content, int changed, int defaults) {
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
        // Only h gets bit 0 set before E. The second flag word i is passed through unchanged.
        int flags = d1.h_2.E(this.h | 1);
        t_2.e(this.a, this.b, this.c, this.d, this.e, this.f, this.g, composer, flags, this.i);
        return yb.d0_2.a;
    }
}
