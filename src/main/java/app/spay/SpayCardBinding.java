/*
 * Binds one of three item layouts to a shared set of fields, with index recording which: bind
 * checks a card layout (0), bind2 checks a wallet layout (1), and the five-argument constructor
 * takes ready views (2). Each bind method looks up its required children by id one at a time and
 * gives up at the first one missing. Field names follow the card layout; in the wallet layout the
 * amount and card-info texts land in descriptionView and titleView.
 */
package app.spay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obtano.massmediablock.direct.R;

import spay.sdk.view.CardLogoCompositeView;
import spay.sdk.view.SPayTextView;

public final class SpayCardBinding implements androidx.viewbinding.ViewBinding {
   public final int index;
   public final ConstraintLayout root;
   public final View logoView;
   public final ImageView moreCardsView;
   public final TextView descriptionView;
   public final TextView titleView;

   /**
    * The parameter order differs from the field order: the image view comes first and the root
    * second.
    */
   public SpayCardBinding(AppCompatImageView moreCardsView, ConstraintLayout root, CardLogoCompositeView logoView, SPayTextView descriptionView, SPayTextView titleView, int index) {
      this.index = index;
      this.root = root;
      this.logoView = logoView;
      this.moreCardsView = moreCardsView;
      this.descriptionView = descriptionView;
      this.titleView = titleView;
   }

   public static SpayCardBinding bind(View view) {
      // id always holds the id being looked up, so the error below names the first child found
      // missing.
      int id = R.id.spay_silsc_card_logo_cv;
      CardLogoCompositeView logoView = (CardLogoCompositeView)ViewBindings.findChildViewById(view, R.id.spay_silsc_card_logo_cv);
      if (logoView != null) {
         // The root is cast only after the logo is found; a view that is not a ConstraintLayout
         // fails here with a ClassCastException instead of the missing-view error.
         ConstraintLayout root = (ConstraintLayout)view;
         id = R.id.spay_silsc_iv_more_cards;
         AppCompatImageView moreCardsView = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.spay_silsc_iv_more_cards);
         if (moreCardsView != null) {
            id = R.id.spay_silsc_tv_card_description;
            SPayTextView descriptionView = (SPayTextView)ViewBindings.findChildViewById(view, R.id.spay_silsc_tv_card_description);
            if (descriptionView != null) {
               id = R.id.spay_silsc_tv_card_title;
               SPayTextView titleView = (SPayTextView)ViewBindings.findChildViewById(view, R.id.spay_silsc_tv_card_title);
               if (titleView != null) {
                  return new SpayCardBinding(moreCardsView, root, logoView, descriptionView, titleView, 0);
               }
            }
         }
      }

      // Reached only when a lookup returned null; the message ends with the resource name of that
      // id.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static SpayCardBinding bind2(View view) {
      // Unlike bind, this casts the root before any lookup, so a wrong root type fails even when
      // every child is present.
      ConstraintLayout root = (ConstraintLayout)view;
      int id = R.id.spay_silcw_compound_wallet_iv_more_cards;
      AppCompatImageView moreCardsView = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.spay_silcw_compound_wallet_iv_more_cards);
      if (moreCardsView != null) {
         id = R.id.spay_silcw_tv_wallet_amount;
         SPayTextView amountView = (SPayTextView)ViewBindings.findChildViewById(view, R.id.spay_silcw_tv_wallet_amount);
         if (amountView != null) {
            id = R.id.spay_silcw_tv_wallet_card_info;
            SPayTextView cardInfoView = (SPayTextView)ViewBindings.findChildViewById(view, R.id.spay_silcw_tv_wallet_card_info);
            if (cardInfoView != null) {
               id = R.id.spay_silcw_wallet_logo_cv;
               CardLogoCompositeView logoView = (CardLogoCompositeView)ViewBindings.findChildViewById(view, R.id.spay_silcw_wallet_logo_cv);
               if (logoView != null) {
                  // The amount view goes into descriptionView and the card-info view into
                  // titleView.
                  return new SpayCardBinding(moreCardsView, root, logoView, amountView, cardInfoView, 1);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      ConstraintLayout layout;
      // Every index returns the same root field, so the switch does not change the result.
      switch(this.index) {
         case 0:
            layout = this.root;
            break;
         case 1:
            layout = this.root;
            break;
         default:
            layout = this.root;
      }

      return layout;
   }

   /**
    * In the index 2 variant the logo slot holds a TextView, while bind and bind2 store a
    * CardLogoCompositeView there.
    */
   public SpayCardBinding(ConstraintLayout root, TextView logoView, ImageView moreCardsView, TextView descriptionView, TextView titleView) {
      this.index = 2;
      this.root = root;
      this.logoView = logoView;
      this.moreCardsView = moreCardsView;
      this.descriptionView = descriptionView;
      this.titleView = titleView;
   }
}
