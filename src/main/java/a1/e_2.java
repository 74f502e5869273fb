/*
 * Closure over one content value that, depending on selector a, passes it to one of four
 * composable calls with a constant mask, or for selector 2 runs the content itself. Only selector
 * 2 reads the changed mask passed to invoke; the others ignore it beyond a type check.
 */
package a1;

import androidx.compose.runtime.Composer;

public final class e_2 implements nc.m_2 {
    /**
     * Selector for invoke: 0 to 3 pick a case, and anything else reaches the default branch.
     */
    public final int a;
    public final n1.c_2 b;

    public e_2(n1.c_2 content) {
        this.a = 2;
        this.b = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.a;
        yb.d0_2 unit = yb.d0_2.a;
        n1.c_2 content = this.b;
        switch (kind) {
            case 0: {
                float firstSize = l_2.a;
                float secondSize = l_2.a;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                l_2.b(content, composer, d1.h_2.E(439));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                y4_2.a(content, composer, d1.h_2.E(55));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                // Unboxing throws if the argument is null or not an Integer. Example: 2 gives
                // changedParams false and lowBit 0, while 3 gives true and 1.
                int flags = (Integer) changedArg;
                boolean changedParams = (flags & 3) != 2;
                int lowBit = flags & 1;
                d1.i0_2 composerImpl = (d1.i0_2) composer;
                if (composerImpl.O(lowBit, changedParams)) {
                    Integer contentFlags = 6;
                    // The content gets d0.q0_2.a, the composer and the boxed mask 6; when O
                    // returns false, R() runs instead and the content is not called.
                    content.f(d0.q0_2.a, composer, contentFlags);
                } else {
                    composerImpl.R();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                g0.l_2.c(content, composer, d1.h_2.E(7));
                return unit;
            }
            // Any selector outside 0 to 3, negatives included.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                w0.s1_2.d(content, composer, d1.h_2.E(1));
                return unit;
            }
        }
    }

    /**
     * Fixed to selector 0; the int argument is not stored.
     */
    public e_2(n1.c_2 content, int unused) {
        this.a = 0;
        float firstSize = l_2.a;
        float secondSize = l_2.a;
        this.b = content;
    }

    /**
     * Takes the selector as given; the middle int is not stored.
     */
    public e_2(n1.c_2 content, int unused, int kind) {
        this.a = kind;
        this.b = content;
    }
}
