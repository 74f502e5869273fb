/*
 * A Dagger factory that builds a RetryingRequester from two providers and picks its numeric
 * argument from id.
 */
package app.spay

import dagger.internal.Factory
import dagger.internal.Provider

class ViewModelFactory(
    private val producer: ProviderFactory,
    private val consumer: Provider<ResultProcessor>,
    private val id: Int,
) : Factory<Any> {
    // Builds the requester variant selected by id.
    override fun get(): Any {
        // Both dependencies are fetched again on each get call.
        val paymentEventListener = producer.get()
        val reducer = consumer.get()
        // Example: id 2 gives 7. Ids 3 and 5 leave out the fourth argument, and any id outside 0
        // to 5 gives 5.
        return when (id) {
            0 -> RetryingRequester(paymentEventListener, reducer, 3, false)
            1 -> RetryingRequester(paymentEventListener, reducer, 6, false)
            2 -> RetryingRequester(paymentEventListener, reducer, 7, false)
            3 -> RetryingRequester(paymentEventListener, reducer, 1)
            4 -> RetryingRequester(paymentEventListener, reducer, 4, false)
            5 -> RetryingRequester(paymentEventListener, reducer, 2)
            else -> RetryingRequester(paymentEventListener, reducer, 5, false)
        }
    }
}
