package app.spay

import spay.sdk.domain.model.response.bnpl.ButtonBnpl

/**
 * Data class representing the data for the Buy Now, Pay Later (BNPL) button.
 *
 */
internal data class BnplButtonData(
    val numOfPayments: String? = null,
    val payment: Long? = null,
    val isButtonEnable: Boolean? = null,
    val isButtonVisible: Boolean = true,
    val bnplButton: ButtonBnpl? = null
)
