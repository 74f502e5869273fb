/*
 * Shared image defaults: zero constraints built once at class load, and toImageLoader, which turns
 * an arbitrary model into an a8.i_2.
 */
package app.painter;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.integrity.ImageLoaderBuilder;

import runtime.ComposerImpl;

import unit.ConstraintsChecks;
import unit.ConstraintsFactory;

public abstract class ImageDefaults {
    public static final int zeroInt;
    public static final long zeroConstraints = ConstraintsFactory.create(0, 0, 0, 0);

    static {
        zeroInt = 0;
        if ((1 & 1) == 0) {
            ConstraintsChecks.require("width and height must be >= 0");
        }
    }

    public static final a8.i_2 toImageLoader(Object obj, Composer composer) {
        // An a8.i_2 passes through unchanged without touching the composer.
        if (obj instanceof a8.i_2) {
            return (a8.i_2) obj;
        }
        // Otherwise reads the Context composition local, so composer must be a ComposerImpl; the
        // model becomes the builder's data.
        Context context = (Context) ((ComposerImpl) composer).consume(AndroidCompositionLocals_androidKt.b);
        ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(context);
        imageLoaderBuilder.data = obj;
        return imageLoaderBuilder.build();
    }
}
