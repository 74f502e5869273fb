// Stand-in for compose foundation's private Api31Impl (EdgeEffectCompat.android.kt): stretch edge effects of API 31, handed on to the public EdgeEffectCompat.
package app.ui.selection;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.compose.foundation.EdgeEffectCompat;

public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    public static EdgeEffect create(Context context) {
        return EdgeEffectCompat.INSTANCE.create(context);
    }

    public static float getDistance(EdgeEffect effect) {
        return EdgeEffectCompat.INSTANCE.getDistanceCompat(effect);
    }
}
