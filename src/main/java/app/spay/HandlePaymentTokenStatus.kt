/*
 * A BaseState value that wraps one SpayUtils result; equality compares only that result.
 */
package app.spay

data class HandlePaymentTokenStatus(
    val result: SpayUtils,
) : BaseState()
