package app.ui2;

import platform.SizeKind;
import platform.SizeProvider;

/**
 * Stateless shared instance; it holds no fields of its own.
 */
public final class ButtonSizeHolder implements SizeProvider {
    public static final ButtonSizeHolder INSTANCE = new ButtonSizeHolder();

    // Loads the size kinds together with this holder.
    static {
        SizeKind[] kinds = SizeKind.values();
    }
}
