/*
 * Flow collector that writes emitted values into a ViewBundle, with kind choosing the target
 * views.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import spay.sdk.view.SPayTextView;

public final class TextCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final ViewBundle views;

    public TextCollector(ViewBundle viewBundle, int i) {
        this.kind = i;
        this.views = viewBundle;
    }

    @Override
    public final Object emit(Object obj, Continuation dVar) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                SPayTextView sPayTextView = this.views.textView;
                // The text is set before visibility is decided, so a hidden view still holds the
                // raw string.
                sPayTextView.setText(str);
                String str2 = BaseDiffCallback.normalize(str);
                // The view is shown (0, VISIBLE) only when normalize returns a non-empty string;
                // null or empty hides it (8, GONE).
                sPayTextView.setVisibility(str2 != null && str2.length() != 0 ? 0 : 8);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 expects ScreenData and fills the header, the decline text
                // and the decline button from it.
                ScreenData screenData = (ScreenData) obj;
                ViewBundle viewBundle = this.views;
                viewBundle.headerView.setText(screenData.header);
                viewBundle.declineTextView.setText(screenData.declineText);
                viewBundle.declineButtonView.setText(screenData.buttonDecline);
                return Unit.INSTANCE;
            }
        }
    }
}
