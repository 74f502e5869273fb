/*
 * Collector whose a() writes each emitted value into the order binding; the branch fixed at
 * construction decides which value type is expected, and a value of another type throws
 * ClassCastException.
 */
package app.spay

import com.obtano.massmediablock.direct.R
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import mf.k_2

// Shows collected values in the BNPL order views; branch selects the view.

class BnplViewCollector(val binding: PartsOrderBinding, val branch: Int) : k_2<Any?> {
    override suspend fun a(value: Any?) {
        val b = binding
        when (branch) {
            0 -> {
                // Branch 0 expects a Boolean for the checkbox.
                val isChecked = value as Boolean
                b.checkBox.isChecked = isChecked
            }

            1 -> {
                // Branch 1 formats the sum with the currency pattern, and a null currency shows no
                // currency text.
                val value = value as BnplSum
                val selectedPlan = value.sum
                b.spaySlobActvTotal.text = b.spaySlobActvTotal.context.getString(
                    R.string.spay_currency_pattern,
                    SpayUtils.formatAmount(selectedPlan),
                    value.currency ?: ""
                )
            }

            else -> {
                // Any other branch expects a plan response, and a missing graph or header clears
                // the text.
                value as PaymentPlanBnplResponseBody
                b.graphHeader.text = value.graphBnpl?.header ?: ""
            }
        }
    }
}
