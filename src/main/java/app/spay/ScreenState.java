/*
 * Provides four shared ScreenState instances with no fields. Unlike its sibling classes, this
 * class is not final and can be subclassed.
 */
package app.spay;

public class ScreenState extends SpayUtils {
    public static final ScreenState first = new ScreenState();
    public static final ScreenState second = new ScreenState();
    public static final ScreenState third = new ScreenState();
    public static final ScreenState fourth = new ScreenState();
}
