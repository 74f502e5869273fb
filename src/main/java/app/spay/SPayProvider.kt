/*
 * Provider that builds a new object on each get from the wrapped SPayDataContract provider. id 0
 * yields an SPayDataContractHolder, and any other id yields an OrderScreenState.
 */
package app.spay

import javax.inject.Provider

internal class SPayProvider(
    private val provider: Provider<SPayDataContract>,
    private val id: Int,
) : Provider<Any> {
    override fun get(): Any {
        return when (id) {
            0 -> {
                val sPayDataContract = provider.get()
                SPayDataContractHolder(sPayDataContract)
            }
            else -> {
                val sPayDataContract = provider.get()
                OrderScreenState(sPayDataContract)
            }
        }
    }
}
