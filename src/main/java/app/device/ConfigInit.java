/*
 * Runs one AndroidUtils.decode call when the class is first initialized and keeps no result.
 */
package app.device;

public final class ConfigInit {
    static {
        AndroidUtils.decode(new byte[]{});
    }
}
