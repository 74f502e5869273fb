/*
 * Collects flow values into ScreenViews, and kind picks the branch. Kind 0 takes a String for the
 * text view and hides the view when normalizeText gives null or an empty string. Any other kind
 * takes ScreenData and copies its header, decline text and decline button label into three views.
 * Both branches return Unit.INSTANCE without suspending.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import spay.sdk.view.SPayTextView;

public final class TextBinder implements FlowCollector {
    // Selects which of the two collectors this instance acts as
    public final int kind;
    public final ScreenViews binding;

    public TextBinder(ScreenViews screenViews, int kind) {
        this.kind = kind;
        this.binding = screenViews;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    String str = (String) obj;
                    SPayTextView sPayTextView = this.binding.textView;
                    sPayTextView.setText(str);
                    String text = StepBase.normalizeText(str);
                    // 0 is View.VISIBLE and 8 is View.GONE, so a blank text takes no space in the
                    // layout.
                    sPayTextView.setVisibility(text != null && text.length() != 0 ? 0 : 8);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScreenData screenData = (ScreenData) obj;
                    ScreenViews screenViews = this.binding;
                    screenViews.headerView.setText(screenData.header);
                    screenViews.declineView.setText(screenData.declineText);
                    screenViews.declineButtonView.setText(screenData.buttonDecline);
                    return Unit.INSTANCE;
                }
        }
    }
}
