/*
 * Provides four shared BindingKind instances, told apart only by the static field that refers to
 * each.
 */
package app.spay;

public final class BindingKind extends SpannableUtils {
    public static final BindingKind FIRST = new BindingKind();
    public static final BindingKind SECOND = new BindingKind();
    public static final BindingKind THIRD = new BindingKind();
    public static final BindingKind FOURTH = new BindingKind();
}
