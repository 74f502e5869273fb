/*
 * Singleton with one composable method that passes two fields of its parameter object, plus a
 * content lambda built from that object, to a navigation composable when composerImpl.O returns
 * true. Otherwise it calls R().
 */
package a1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class e1_2 {
    public static final e1_2 a = new e1_2();

    public final void a(u_2 params, Composer composer, int changed) {
        d1.i0_2 composerImpl = (d1.i0_2) composer;
        composerImpl.Z(1565826668);
        // Example: with changed = 0, flags is 4 when f(params) is true and 2 otherwise, and 2
        // makes (flags & 3) != 2 false.
        int flags = (composerImpl.f(params) ? 4 : 2) | changed;
        if (composerImpl.O(flags & 1, (flags & 3) != 2)) {
            ru.evtatia.sdk.kassa.payments.navigation.u_2.a((Function0) params.b, (v3.s_2) params.d,
                    n1.d_2.d(1163527043, new k0_2(params, 1), composerImpl), composerImpl, 384);
        } else {
            composerImpl.R();
        }
        // Registers the block that re-runs this function on recomposition.
        d1.t1_2 scope = composerImpl.r();
        if (scope != null) {
            // Stores the caller's original changed, not flags, so the bit chosen from f(params) is
            // worked out again on each run.
            scope.d = new c1_2(this, changed, 0, params);
        }
    }
}
