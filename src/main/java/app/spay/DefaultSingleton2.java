/*
 * Single shared instance of a BaseSingleton subtype, reached through INSTANCE.
 */
package app.spay;

public final class DefaultSingleton2 extends BaseSingleton {
    public static final DefaultSingleton2 INSTANCE = new DefaultSingleton2();
}
