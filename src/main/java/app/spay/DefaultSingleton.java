/*
 * Single shared instance of an AskForFullEmissionBase subtype with no added state.
 */
package app.spay;

public final class DefaultSingleton extends AskForFullEmissionBase {
        public static final DefaultSingleton INSTANCE = new DefaultSingleton();
    }
