/*
 * Holds one shared exception, OUTSIDE_LIFECYCLE, which collectors throw when they find the
 * fragment's binding null.
 */
package app.spay;

public final class ViewBindingException extends IllegalStateException {
    public static final ViewBindingException OUTSIDE_LIFECYCLE = new ViewBindingException("Trying to access viewBinding outside of lifecycle");

    public ViewBindingException(String str) {
        super(str);
    }
}
