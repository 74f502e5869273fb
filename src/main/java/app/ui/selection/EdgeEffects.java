/*
 * Lazily creates and caches Android EdgeEffect objects for the scroll edges, each tinted with one
 * color and sized from a packed size. createEdgeEffect uses the platform factory on API 31 and
 * newer and builds a Rule otherwise; each getter builds its effect once and returns the cached one
 * after that. The static helpers accept null effects and report them as inactive or unpulled.
 */
package app.ui.selection;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.gestures.Orientation;

public final class EdgeEffects {
    public EdgeEffect verticalEndEffect;
    public EdgeEffect verticalStartEffect;
    public EdgeEffect horizontalStartEffect;
    public EdgeEffect horizontalEndEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public final Context context;
    public final int color;
    /**
     * Packed size with one dimension in the high 32 bits and the other in the low 32 bits; zero
     * means new effects get no size.
     */
    public long size;

    public EdgeEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    /**
     * An effect counts as active only when it exists and has not finished.
     */
    public static boolean isActive(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        return !effect.isFinished();
    }

    public static boolean hasPull(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        // The pull distance is read only on API 31 and newer; below that it counts as 0, so the
        // result is false for every effect.
        return !((Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(effect) : 0.0f) == 0.0f);
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect edgeEffectA = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.create(this.context) : new Rule(this.context);
        // The color is set on every new effect, whichever class was chosen.
        edgeEffectA.setColor(this.color);
        // Vertical effects take the halves in order and horizontal ones swapped: for a size
        // packing 100 high and 200 low, vertical gives setSize(100, 200) and horizontal
        // setSize(200, 100).
        if (this.size != 0L) {
            if (orientation == Orientation.Vertical) {
                long j = this.size;
                edgeEffectA.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                long j2 = this.size;
                edgeEffectA.setSize((int) (j2 & 4294967295L), (int) (j2 >> 32));
            }
        }
        return edgeEffectA;
    }

    /**
     * Built on the first call and cached; later changes to size do not reach an effect already
     * built.
     */
    public final EdgeEffect getVerticalStartEffect() {
        EdgeEffect edgeEffect = this.verticalStartEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect edgeEffectCreateEdgeEffect = createEdgeEffect(Orientation.Vertical);
        this.verticalStartEffect = edgeEffectCreateEdgeEffect;
        return edgeEffectCreateEdgeEffect;
    }

    public final EdgeEffect getHorizontalStartEffect() {
        EdgeEffect edgeEffect = this.horizontalStartEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect edgeEffectCreateEdgeEffect = createEdgeEffect(Orientation.Horizontal);
        this.horizontalStartEffect = edgeEffectCreateEdgeEffect;
        return edgeEffectCreateEdgeEffect;
    }

    public final EdgeEffect getHorizontalEndEffect() {
        EdgeEffect edgeEffect = this.horizontalEndEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect edgeEffectCreateEdgeEffect = createEdgeEffect(Orientation.Horizontal);
        this.horizontalEndEffect = edgeEffectCreateEdgeEffect;
        return edgeEffectCreateEdgeEffect;
    }

    public final EdgeEffect getVerticalEndEffect() {
        EdgeEffect edgeEffect = this.verticalEndEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect edgeEffectCreateEdgeEffect = createEdgeEffect(Orientation.Vertical);
        this.verticalEndEffect = edgeEffectCreateEdgeEffect;
        return edgeEffectCreateEdgeEffect;
    }
}
