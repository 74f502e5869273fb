/*
 * Provides two distinct shared ProgressState instances with no fields.
 */
package app.spay;

public final class ProgressState extends SpayUtils {
    public static final ProgressState first = new ProgressState();
    public static final ProgressState second = new ProgressState();
}
