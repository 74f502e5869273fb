/*
 * Provides seven distinct shared ErrorState instances, first through seventh. They carry no
 * fields, so they differ only in which static field refers to them.
 */
package app.spay;

public final class ErrorState extends SpayUtils {
    public static final ErrorState first = new ErrorState();
    public static final ErrorState second = new ErrorState();
    public static final ErrorState third = new ErrorState();
    public static final ErrorState fourth = new ErrorState();
    public static final ErrorState fifth = new ErrorState();
    public static final ErrorState sixth = new ErrorState();
    public static final ErrorState seventh = new ErrorState();
}
