package app.spay

/**
 * Defines a step of the BNPL (Buy Now Pay Later) payments graph.
 *
 */
internal data class BnplGraphStep(
    val title: GraphTitle, val amount: Long, val currency: String,
    val isBold: Boolean,
    val isLast: Boolean
)
