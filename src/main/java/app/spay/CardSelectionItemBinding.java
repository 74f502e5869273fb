/*
 * Binds the card selection list item layout to typed view references. inflate inflates the layout
 * unattached and, if asked, adds it to the parent. It then looks up each required child by id in a
 * fixed order, and the first missing one aborts with a NullPointerException naming that id's
 * resource. The root CardView is also stored as cardView, and getRoot returns it.
 */
package app.spay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtano.massmediablock.direct.R;

import spay.sdk.view.CardLogoCompositeView;
import spay.sdk.view.SPayTextView;
import spay.sdk.view.SpayBonusCompositeView;

import androidx.viewbinding.ViewBinding;

public final class CardSelectionItemBinding
implements ViewBinding {
    /**
     * Root of the inflated item, and the same object as cardView.
     */
    public final CardView rootView;
    public final CardLogoCompositeView cardLogo;
    public final ConstraintLayout contentContainer;
    /**
     * Always the root CardView itself, never a separate child.
     */
    public final CardView cardView;
    public final AppCompatImageView statusIcon;
    public final SPayTextView cardDescription;
    public final SPayTextView cardTitle;
    public final SpayBonusCompositeView bonusView;

    public CardSelectionItemBinding(CardView cardView, CardLogoCompositeView cardLogoCompositeView, ConstraintLayout constraintLayout, CardView cardView2, AppCompatImageView appCompatImageView, SPayTextView sPayTextView, SPayTextView sPayTextView2, SpayBonusCompositeView spayBonusCompositeView) {
        this.rootView = cardView;
        this.cardLogo = cardLogoCompositeView;
        this.contentContainer = constraintLayout;
        this.cardView = cardView2;
        this.statusIcon = appCompatImageView;
        this.cardDescription = sPayTextView;
        this.cardTitle = sPayTextView2;
        this.bonusView = spayBonusCompositeView;
    }

    public static CardSelectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view separately, so the result is the item
        // itself rather than the parent. When attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.spay_rv_item_card_selection, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Holds the id of the view being looked up, for the error message if it is missing
        int missingId = R.id.spay_rics_card_logo_cv;
        CardLogoCompositeView cardLogoCompositeView = (CardLogoCompositeView)ViewBindings.findChildViewById(view, R.id.spay_rics_card_logo_cv);
        if (cardLogoCompositeView != null) {
            // Each step updates missingId before its lookup. If the description view is absent,
            // missingId still names spay_rics_tv_card_description when control falls through to
            // the throw.
            missingId = R.id.spay_rics_cl_content_container;
            ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.spay_rics_cl_content_container);
            if (constraintLayout != null) {
                // The root is cast rather than looked up, so the layout's root must be a CardView
                // or a ClassCastException follows.
                CardView cardView = (CardView)view;
                missingId = R.id.spay_rics_iv_status;
                AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.spay_rics_iv_status);
                if (appCompatImageView != null) {
                    missingId = R.id.spay_rics_tv_card_description;
                    SPayTextView sPayTextView = (SPayTextView)ViewBindings.findChildViewById(view, R.id.spay_rics_tv_card_description);
                    if (sPayTextView != null) {
                        missingId = R.id.spay_rics_tv_card_title;
                        SPayTextView sPayTextView2 = (SPayTextView)ViewBindings.findChildViewById(view, R.id.spay_rics_tv_card_title);
                        if (sPayTextView2 != null) {
                            missingId = R.id.spay_sbcv_bonus;
                            SpayBonusCompositeView spayBonusCompositeView = (SpayBonusCompositeView)ViewBindings.findChildViewById(view, R.id.spay_sbcv_bonus);
                            if (spayBonusCompositeView != null) {
                                // The root is passed twice, once as rootView and once as cardView.
                                return new CardSelectionItemBinding(cardView, cardLogoCompositeView, constraintLayout, cardView, appCompatImageView, sPayTextView, sPayTextView2, spayBonusCompositeView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id recorded last
        // into the resource name used in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
