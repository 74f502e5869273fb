package app.block;

import app.ui.m6_2;
import app.ui.t0_2;
import app.ui.t4_2;
import app.ui.u0_2;
import app.ui.x1_2;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import d0.z1_2;

import d1.t1_2;

import e3.w0_2;

import app.ui.compose.k1_2;

public abstract class AppTheme {
    public static final t0_2 lightTypography;
    public static final t0_2 darkTypography;
    public static final t4_2 textStyles;
    public static final m6_2 shapes;

    static {
        long color1 = b2.z_2.d(4279916251L);
        long color2 = b2.z_2.d(4293477728L);
        long color3 = b2.z_2.d(4278877491L);
        long baseColor = b2.s_2.c;
        long color4 = b2.z_2.d(4292667131L);
        long color5 = b2.z_2.d(4278921835L);
        long color6 = b2.z_2.d(4292276446L);
        long color7 = b2.z_2.d(4278598937L);
        long color8 = b2.z_2.d(4294761955L);
        long color9 = b2.z_2.d(4285401628L);
        // Arguments are positional. baseColor fills slots 2, 6, 11 and 16, and -130540016 is
        // passed as the last argument.
        lightTypography = u0_2.e(color1, baseColor, color4, color5, color3, baseColor, color6, color7, b2.z_2.d(4294309624L), b2.z_2.d(4279900698L), baseColor,
                b2.z_2.d(4279900698L), b2.z_2.d(4293849331L), b2.z_2.d(4284112746L), color2, baseColor, color8, color9,
                b2.z_2.d(4292204766L), -130540016);
        long color10 = b2.z_2.d(4288592127L);
        long color11 = b2.z_2.d(4278196298L);
        long color12 = b2.z_2.d(4279448430L);
        long color13 = b2.z_2.d(4292469503L);
        long color14 = b2.z_2.d(4286568346L);
        long color15 = b2.z_2.d(4278204699L);
        long color16 = b2.z_2.d(4279128616L);
        long color17 = b2.z_2.d(4288411316L);
        long color18 = b2.z_2.d(4294947774L);
        long color19 = b2.z_2.d(4284420386L);
        long color20 = b2.z_2.d(4287374390L);
        long color21 = b2.z_2.d(4294957791L);
        long color22 = b2.z_2.d(4279177493L);
        long color23 = b2.z_2.d(4293124838L);
        long color24 = b2.z_2.d(4279769888L);
        long color25 = b2.z_2.d(4293124838L);
        long color26 = b2.z_2.d(4280493612L);
        long color27 = b2.z_2.d(4290363080L);
        long color28 = b2.z_2.d(4282007109L);
        long token1 = c1.i_2.b;
        long token2 = c1.i_2.y;
        long token3 = c1.i_2.h;
        long token4 = c1.i_2.z;
        long token5 = c1.i_2.i;
        long token6 = c1.i_2.c;
        long token7 = c1.i_2.a;
        long token8 = c1.i_2.l;
        long token9 = c1.i_2.o;
        long token10 = c1.i_2.r;
        long token11 = c1.i_2.s;
        long token12 = c1.i_2.t;
        long token13 = c1.i_2.u;
        long token14 = c1.i_2.v;
        long token15 = c1.i_2.w;
        long token16 = c1.i_2.x;
        long token17 = c1.i_2.m;
        long token18 = c1.i_2.n;
        long token19 = c1.i_2.d;
        long token20 = c1.i_2.e;
        long token21 = c1.i_2.p;
        long token22 = c1.i_2.q;
        long token23 = c1.i_2.f;
        long token24 = c1.i_2.g;
        long token25 = c1.i_2.A;
        long token26 = c1.i_2.B;
        long token27 = c1.i_2.j;
        long token28 = c1.i_2.k;
        // Arguments are positional. color10 appears both first and twentieth, and color23 and
        // color25 hold the same value, so reordering changes which slot gets which.
        darkTypography = new t0_2(color10, color11, color12, color13, token1, color14, color15, color16, color17, token2, token3, token4, token5,
                color22, color23, color24, color25, color26, color27, color10, token6, token7, color18, color19, color20, color21, color28,
                token8, token9, token10, token16, token11, token12, token13, token14, token15, token17, token18, token19, token20,
                token21, token22, token23, token24, token25, token26, token27, token28);
        textStyles = new t4_2(j0.e_2.a(12), j0.e_2.a(20), j0.e_2.a(24), j0.e_2.a(28), 1);
        w0_2 defaultStyle1 = c1.g0_2.a;
        w0_2 defaultStyle2 = c1.g0_2.a;
        w0_2 defaultStyle3 = c1.g0_2.a;
        // 0x7fff & 8 = 8, so this is always c1.g0_2.g. 0x40, 0x80 and 0x1000 below also fall
        // inside 0x7fff, so none of the four base styles is null.
        w0_2 firstBaseStyle = (0x7fff & 8) != 0 ? c1.g0_2.g : null;
        w0_2 defaultStyle4 = c1.g0_2.a;
        w0_2 defaultStyle5 = c1.g0_2.a;
        w0_2 secondBaseStyle = (0x7fff & 0x40) != 0 ? c1.g0_2.m : null;
        w0_2 thirdBaseStyle = (0x7fff & 0x80) != 0 ? c1.g0_2.n : null;
        w0_2 defaultStyle6 = c1.g0_2.a;
        w0_2 defaultStyle7 = c1.g0_2.a;
        w0_2 defaultStyle8 = c1.g0_2.a;
        w0_2 defaultStyle9 = c1.g0_2.a;
        w0_2 fourthBaseStyle = (0x7fff & 0x1000) != 0 ? c1.g0_2.j : null;
        w0_2 defaultStyle10 = c1.g0_2.a;
        w0_2 defaultStyle11 = c1.g0_2.a;
        i3.s_2 firstWeight;
        i3.s_2 secondWeight;
        // 16777211 is 0xFFFFFB, with only bit 2 clear. The last call uses 16777083, 0xFFFF7B,
        // which also clears bit 7 (128) and is the one call that passes uc.h0_2.P(0.3).
        shapes = new m6_2(w0_2.a(firstBaseStyle, 0L, 0L, firstWeight = i3.s_2.i, null, 0L, 0L, null, null, 16777211),
                w0_2.a(secondBaseStyle, 0L, 0L, firstWeight, null, 0L, 0L, null, null, 16777211),
                w0_2.a(thirdBaseStyle, 0L, 0L, secondWeight = i3.s_2.h, null, 0L, 0L, null, null, 16777211),
                w0_2.a(fourthBaseStyle, 0L, 0L, secondWeight, null, uc.h0_2.P(0.3), 0L, null, null, 16777083), 28471);
    }

    public static final void Theme(Composer composer, int i) {
        d1.i0_2 composerImpl = (d1.i0_2) composer;
        composerImpl.Z(-1427303324);
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            // Night mode selects the dark color set
            t0_2 colorScheme = (((Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32 ? darkTypography : lightTypography;
            m6_2 typography = AppTheme.shapes;
            x1_2.b(colorScheme, textStyles, typography, composerImpl, 3504);
        } else {
            composerImpl.R();
        }
        // This runs whether or not the body ran. RecomposeLambda gets the original flags i and
        // code 9, and a null scope leaves nothing to set.
        t1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new RecomposeLambda(i, 9);
        }
    }

    public static final void SectionCard(String str, n1.c_2 content, Composer composer, int i, int i2) {
        d1.i0_2 composerImpl = (d1.i0_2) composer;
        composerImpl.Z(1811237546);
        // Bit 0 of i2 marks str as defaulted. Then dirty gets 6; otherwise it gets 4 or 2 from
        // composerImpl.f(str).
        int titleDefault = i2 & 1;
        int dirty;
        if (titleDefault != 0) {
            dirty = i | 6;
        } else {
            dirty = (composerImpl.f(str) ? 4 : 2) | i;
        }
        // Only 0x13 (bits 0, 1 and 4) is tested. Dirty 18 gives false, while dirty 6 gives 6 &
        // 0x13 = 2 and so true.
        if (composerImpl.O(dirty & 1, (dirty & 0x13) != 18)) {
            if (titleDefault != 0) {
                // With bit 0 of i2 set, str becomes null even when a title was passed.
                str = null;
            }
            a1.t_2.c(d0.c_2.y(z1_2.a, 0.0F, 6, 1), null, a1.t_2.f(((t0_2) composerImpl.j(u0_2.a)).p, composerImpl), a1.t_2.g(62, 2),
                    n1.d_2.d(-614462436, new k1_2(6, str, content), composerImpl), composerImpl, 196614);
        } else {
            composerImpl.R();
        }
        t1_2 scope = composerImpl.r();
        if (scope != null) {
            // The re-run captures str after any nulling, along with the original i and i2.
            scope.d = new bi.e_2(str, content, i, i2);
        }
    }
}
