/*
 * Holds four shared ActionKind instances, told apart only by the static field that refers to each.
 */
package app.spay;

public final class ActionKind extends ActionBase {
    public static final ActionKind FIRST = new ActionKind();
    public static final ActionKind SECOND = new ActionKind();
    public static final ActionKind THIRD = new ActionKind();
    public static final ActionKind FOURTH = new ActionKind();
}
