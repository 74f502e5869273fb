/*
 * Starts two LoadStep jobs that share baseUrl, clientId and the store and differ only in the last
 * argument, then hands both results to f.
 */
package ru.fp.sdk.corext

import app.state2.e0_2
import app.state2.f
import app.state2.l

class PaymentLoader(
    val baseUrl: String,
    val clientId: String,
    val onFinishLoad: PaymentStateStore,
) {
    /** Запускает оба шага загрузки и ждёт их завершения. */
    suspend fun load() {
        // Step 1 is built before step 0, and a result that is not e0_2 throws ClassCastException.
        val first = l(LoadStep(baseUrl, clientId, null, onFinishLoad, 1)) as e0_2<*>
        val second = l(LoadStep(baseUrl, clientId, null, onFinishLoad, 0)) as e0_2<*>
        f(listOf(first, second))
    }
}
