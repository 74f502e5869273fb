/*
 * Singleton with one composable method that hands field a of its parameter, two long values, a
 * float and a content lambda built from the parameter to h5_2.a when composerImpl.O returns true.
 * Otherwise it calls R(). Either way it then stores a c1_2 with selector 1 in the scope.
 */
package a1;

import androidx.compose.runtime.Composer;

public final class f1_2 {
    public static final f1_2 a = new f1_2();

    public final void a(q3 params, Composer composer, int changed) {
        d1.i0_2 composerImpl = (d1.i0_2) composer;
        composerImpl.Z(882141204);
        int flags = (composerImpl.f(params) ? 4 : 2) | changed;
        if (composerImpl.O(flags & 1, (flags & 3) != 2)) {
            long color = params.b;
            long contentColor = params.c;
            float elevation = params.d;
            // Passes null second and 0.0F after the elevation; the lambda is built with k0_2
            // selector 2, where e1_2 uses selector 1.
            h5_2.a(params.a, null, color, contentColor, elevation, 0.0F,
                    n1.d_2.d(1991263321, new k0_2(params, 2), composerImpl), composerImpl, 12582912, 98);
        } else {
            composerImpl.R();
        }
        // Registers the block that re-runs this function on recomposition.
        d1.t1_2 scope = composerImpl.r();
        if (scope != null) {
            // Stores the caller's changed value rather than flags, as e1_2 does, with c1_2
            // selector 1 instead of 0.
            scope.d = new c1_2(this, changed, 1, params);
        }
    }
}
