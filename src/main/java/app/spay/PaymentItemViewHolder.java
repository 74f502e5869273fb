/*
 * Caches the bullet, bullet background, write-off date, amount and bottom divider views of one
 * payment row. This lets binding code reach them without looking them up again on every bind.
 */
package app.spay;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtano.massmediablock.direct.R;

public final class PaymentItemViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView bottomDividerView;
    public final AppCompatImageView bulletBackgroundView;
    public final AppCompatImageView bulletView;
    public final AppCompatTextView amountView;
    public final AppCompatTextView writeOffDateView;

    public PaymentItemViewHolder(View view) {
        super(view);
        // Each cast assumes the layout defines that id with that widget type. A missing id leaves
        // the field null, and a different widget type throws ClassCastException here.
        this.bulletBackgroundView = (AppCompatImageView) view.findViewById(R.id.spay_aciv_bullet_background);
        this.bulletView = (AppCompatImageView) view.findViewById(R.id.spay_aciv_bullet);
        this.writeOffDateView = (AppCompatTextView) view.findViewById(R.id.spay_actv_write_off_date);
        this.amountView = (AppCompatTextView) view.findViewById(R.id.spay_actv_amount);
        this.bottomDividerView = (AppCompatImageView) view.findViewById(R.id.spay_incl_bottom_divider);
        view.getResources();
    }
}
