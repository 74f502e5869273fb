/*
 * Receives flow values and applies each one to one part of the SLO screen held by host. The kind
 * fixed at construction decides how the value is cast and which views change. Each instance
 * therefore expects a single value type, and any other type fails with ClassCastException.
 */
package app.spay

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies collected states to the SLO screen views; [kind] selects which state is handled.
 */
class SloViewUpdater(
    private val host: SloViewHolder,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (value as BnplButtonState).run {
                    val button = bnplButton
                    val enabled = isButtonEnable
                    // setButton runs for any non-null button before the state branch, so both the
                    // enabled and the disabled view get the current button.
                    button?.let(host.bnplCompositeView::setButton)
                    // The flag can also be null. True shows the enabled button with the payment
                    // count, or an empty string when the count is null. False shows the disabled
                    // button. Null hides both bnpl views, but only if the button is marked not
                    // visible.
                    when (enabled) {
                        true -> {
                            button?.let {
                                host.bnplCompositeView.showEnabled(numOfPayments.orEmpty(), it)
                            }
                        }

                        false -> {
                            button?.let(host.bnplCompositeView::showDisabled)
                        }

                        else -> if (isButtonVisible.not()) {
                            host.bnplCompositeView.hide()
                            host.bnplGraphView.visibility = View.GONE
                        }
                    }
                }
            }

            // True shows the more-cards icon in both the selected card and compound wallet
            // includes. False sets both to GONE, which removes them from layout.
            3 -> {
                (value as Boolean).let {
                    val visibility = if (it) View.VISIBLE else View.GONE
                    with(host.selectedCardInclude) { (moreCardsIcon as AppCompatImageView).visibility = visibility }
                    with(host.compoundWalletInclude) { (moreCardsIcon as AppCompatImageView).visibility = visibility }
                }
            }

            // Any other ClickEnabledState value leaves clickability and focus unchanged.
            2 -> when (value as ClickEnabledState) {
                ClickEnabledState.DISABLED -> host.clickableView.apply {
                    isClickable = false
                    isFocusable = false
                }

                ClickEnabledState.ENABLED -> host.clickableView.apply {
                    isClickable = true
                    isFocusable = true
                }

                else -> Unit
            }

            // A null state hides the Spasibo button. A non-null state is applied first, and then
            // the button is shown.
            1 -> (value as SpasiboButtonState?)?.let {
                host.spasiboView.apply {
                    this.setSpasiboButtonState(it)
                    showButton()
                }
            }?: host.spasiboView.hideButton()

            else -> (value as Number).toInt().let(host.bonusView::setBonusCount)
        }
    }
}
