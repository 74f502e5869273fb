package app.ui.events;

import android.view.View;

/**
 * Обработчик нажатий для OwnerDialog:
 * вид 0 вызывает OwnerDialog.BREW, любой другой закрывает диалог.
 */
public final class ClickHandler implements View.OnClickListener {

    public final OwnerDialog owner;
    public final int kind;

    public ClickHandler(OwnerDialog owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View child) {
        // Only kind 0 runs BREW. Every other value, negatives included, dismisses the dialog.
        if (this.kind == 0) {
            OwnerDialog.BREW(this.owner);
        } else {
            this.owner.dismiss();
        }
    }
}
