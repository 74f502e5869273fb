/*
 * A SpannableUtils subclass that carries the SPayDataContract given at construction.
 */
package app.spay

class SPayDataContractHolder(
    val sPayDataContract: SPayDataContract
) : SpannableUtils()
