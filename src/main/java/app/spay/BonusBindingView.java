/*
 * View binding that pairs a root constraint layout with its bonus composite view; getRoot returns
 * the layout so callers can attach the whole tree.
 */
package app.spay;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import spay.sdk.view.SpayBonusCompositeView;

public final class BonusBindingView implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;
    public final SpayBonusCompositeView bonusView;

    public BonusBindingView(ConstraintLayout root, SpayBonusCompositeView bonus) {
        this.rootLayout = root;
        this.bonusView = bonus;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
