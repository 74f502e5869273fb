/*
 * Supplies a four-argument invoke with two behaviours picked by kind. Kind 0 renders a shared
 * composable lambda for a SizePair and reuses the composer's skip logic. Any other kind builds a
 * v0.Controller from a cache, a Context, a config and dependencies.
 */
package app.layout;

import android.content.Context;

import androidx.compose.runtime.Composer;

import d1.ComposerImpl;

import n1.ComposableLambda;

import yb.Unit;

public final class ComposableFactory implements nc.AvailabilityCallback {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                ComposableLambda composableFunction = ru.evtatia.sdk.auth.select.presentation.c_2.a;
                SizePair pair = (SizePair) obj;
                ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                // When neither bit of mask 6 is set, the composer decides: 4 if the pair changed,
                // 2 if not. For example, flags 0 with a changed pair become 4, and 4 & 14 = 4 is
                // passed on, while flags 130 skip this step and make z false.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(pair) ? 4 : 2;
                }
                boolean z = (intValue & 131) != 130;
                int group = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(group, z)) {
                    composableFunction.render(pair, composer, intValue & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                dc.SignalCache cache = (dc.SignalCache) obj;
                Context context = (Context) obj2;
                v0.ControllerConfig config = (v0.ControllerConfig) obj3;
                l3.Dependencies dependencies = (l3.Dependencies) obj4;
                return new v0.Controller(cache, context, config, dependencies);
            }
        }
    }
    public final int kind;
    public ComposableFactory(int i) {
        this.kind = i;
    }
}
