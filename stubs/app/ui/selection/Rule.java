// Stand-in for compose foundation's private GlowEdgeEffectCompat (EdgeEffectCompat.android.kt): the glow edge effect used below API 31.
package app.ui.selection;

import android.content.Context;
import android.widget.EdgeEffect;

public final class Rule extends EdgeEffect {
    public Rule(Context context) {
        super(context);
    }
}
