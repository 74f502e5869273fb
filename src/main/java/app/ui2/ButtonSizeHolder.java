package app.ui2;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.platform.TextToolbarStatus;

import kotlin.jvm.functions.Function0;

/**
 * Stateless shared instance; it holds no fields of its own.
 */
public final class ButtonSizeHolder implements TextToolbar {
    public static final ButtonSizeHolder INSTANCE = new ButtonSizeHolder();

    // Loads the size kinds together with this holder.
    static {
        TextToolbarStatus[] kinds = TextToolbarStatus.values();
    }

    // A code field shows no copy/paste toolbar: it never opens.
    @Override
    public TextToolbarStatus getStatus() {
        return TextToolbarStatus.Hidden;
    }

    @Override
    public void hide() {
    }

    @Override
    public void showMenu(Rect rect, Function0 onCopyRequested, Function0 onPasteRequested, Function0 onCutRequested, Function0 onSelectAllRequested) {
    }
}
