/*
 * Binds a Startable payment card into a row of the selection list, always drawn as inactive with
 * dimmed text colors and a card alpha of 0.3. The adapter selects this delegate through isForItem,
 * keys rows with toIndex, and bind fills logo, label, token text and bonus from the item.
 */
package app.spay

import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.obtano.massmediablock.direct.R

/**
 * Класс отрисовки элемента смарт карты в списке выбрения способов оплаты.
 */
class CardItemDelegate(
    val showBonus: Boolean,
) : BindingAdapter<Startable, CardSelectionItemBinding>(CardSelectionInflater.inflater) {

    /**
     * Rows are keyed by the item's hashCode, so items with equal hash codes share an index.
     */
    override fun toIndex(
        item: Startable,
    ) = item.hashCode()

    override fun bind(
        binding: CardSelectionItemBinding,
        item: Startable,
    ) = binding.run {
        val title = item.title
        val isExpired = item.isExpired
        val last4 = item.last4
        val currency = item.currency
        val titleRes = item.titleRes
        val context = cardView.context
        val inactiveTextColor = ContextCompat.getColor(context, R.color.spay_listcards_inactive_text_color)
        val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.spay_shake)
        cardItem.setCardBackgroundColor(cardItem.resources.getColor(item.cardBackgroundColor, null))
        cardLogo.setImageResource(item.logo)
        smartCardName.text = SpayUtils.resolveText(item.label, context)
        smartCardName.setTextColor(inactiveTextColor)
        val paymentLeft = item.paymentLeft
        token.text = when {
            // paymentLeft is used as a plurals resource id, and its quantity and format argument
            // both come from last4 (0 when null). For example, last4 = 3 selects and formats the
            // plural form for 3. Expired cards format titleRes without title, so that string takes
            // one argument fewer.
            paymentLeft != null -> context.resources.getQuantityString(
                paymentLeft,
                last4 ?: 0,
                last4 ?: 0,
            ).let { payLeft ->
                if (isExpired) context.getString(
                    titleRes,
                    currency,
                    payLeft,
                ) else context.getString(
                    titleRes,
                    title,
                    currency,
                    payLeft,
                )
            }

            else -> if (isExpired) context.getString(
                titleRes,
                currency,
            ) else context.getString(
                titleRes,
                title,
                currency,
            )
        }
        token.setTextColor(inactiveTextColor)
        cardView.a(item.supportMir)
        cardView.alpha = 0.3f
        cardBonus.a(item.bonus ?: 0, showBonus)
        // Each bind installs a new delete listener that carries the shake animation loaded for
        // this row.
        btnDelete.setOnClickListener(DispatchingClickListener(1, btnDelete, shakeAnimation))
    }

    override fun isForItem(item: Any) = item is Startable
}
