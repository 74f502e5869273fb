/*
 * Holds one shared CubicBezierEasing with control points (0.1, 0.1) and (0, 1), created once when
 * the class loads.
 */
package app.drag;

public abstract class Palette {

    public static final androidx.compose.animation.core.CubicBezierEasing defaultColor = new androidx.compose.animation.core.CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);
}
