/*
 * Pairs a FrameLayout root with the CardView inside it as a view binding; getRoot returns the
 * frame, not the card.
 */
package app.spay;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardViewHolder implements ViewBinding {
    public final FrameLayout frame;
    public final CardView card;

    public CardViewHolder(FrameLayout frameLayout, CardView cardView) {
        this.frame = frameLayout;
        this.card = cardView;
    }

    @Override
    public final View getRoot() {
        return this.frame;
    }
}
