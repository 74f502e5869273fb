/*
 * Builds one dependency per call to get(), chosen by the integer type given at construction, from
 * the single value its provider supplies. Most branches cast that value to an expected type and
 * pass it to a constructor. A provider of the wrong type therefore fails with ClassCastException
 * only when get() runs. Type 0 assembles a Retrofit instance, and any type without its own branch
 * builds the userAuth object from a TransferDataRepository.
 */
package app.spay

import com.google.gson.Gson
import config.ConfigLoader
import dagger.internal.Factory
import dagger.internal.Provider
import io.appmetrica.analytics.IReporter
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.evtatia.sdk.auth.transferData.TransferDataRepository

internal class ServiceProvider2(val provider: Provider<*>, val type: Int) : Factory<Any> {

    /**
     * The module argument is ignored; only the provider and type are kept.
     */
    constructor(module: Any?, provider: Provider<*>, type: Int) : this(provider, type)

    override fun get(): Any {
        return when (type) {
            0 -> {
                val okHttpClient = provider.get() as OkHttpClient
                // The base URL is read from SpayUtils.getBaseUrl() on each call, and a fresh Gson
                // instance drives the JSON converter.
                Retrofit.Builder().run {
                    baseUrl(SpayUtils.getBaseUrl())
                    client(okHttpClient)
                    val json = Gson()
                    addConverterFactory(GsonConverterFactory.create(json))
                    build()
                }
            }
            1 -> {
                provider.get() as PaymentEventListener
                // Returns a new ErrorReceivingConfig with errorOnReceiving already set to true.
                ErrorReceivingConfig().apply {
                    errorOnReceiving = true
                }
            }
            2 -> (provider.get() as OkHttpClient.Builder).build()
            3 -> AppTokenApi(provider.get() as CommonConnector)
            4 -> AppTokenService(provider.get() as AppTokenApi)
            // Each get() for type 5 creates a new OrderScreenState around the provided scope.
            5 -> OrderScreenState(provider.get() as CoroutineScope)
            6 -> HeaderProvider(
                provider.get() as HttpHeadersHandler,
                HeaderValues()
            )
            7 -> AppTokenStorage(provider.get() as AppTokenStoreSP)
            8 -> ru.evtatia.sdk.kassa.payments.logout.b_2(
                provider.get() as ru.evtatia.sdk.kassa.payments.logout.a_2
            )
            9 -> ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.d_2(
                provider.get() as ru.evtatia.sdk.kassa.payments.api.d_2
            )
            10 -> ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.g_2(
                provider.get() as ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.d_2
            )
            11 -> ru.evtatia.sdk.kassa.payments.confirmation.sberpay.f_2(
                provider.get() as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.g_2
            )
            12 -> ru.evtatia.sdk.kassa.payments.confirmation.sberpay.j(
                provider.get() as ru.evtatia.sdk.kassa.payments.api.d_2
            )
            13 -> ConfigLoader(provider.get() as ru.evtatia.sdk.kassa.payments.config.c_2, 17)
            // Wraps a newly made s_2 in u_2, so types 14 and 15 each build their own s_2 rather
            // than sharing one.
            14 -> ru.evtatia.sdk.kassa.payments.metrics.u_2(
                ru.evtatia.sdk.kassa.payments.metrics.s_2(provider.get() as IReporter)
            )
            15 -> ru.evtatia.sdk.kassa.payments.metrics.s_2(provider.get() as IReporter)
            16 -> ru.evtatia.sdk.kassa.payments.metrics.t_2(provider.get() as IReporter)
            // The w_2 is likewise created fresh inside each a_2 built here.
            17 -> ru.evtatia.sdk.kassa.payments.logging.a_2(
                ru.evtatia.sdk.kassa.payments.metrics.w_2(provider.get() as IReporter)
            )
            18 -> ru.evtatia.sdk.kassa.payments.metrics.x_2(provider.get() as IReporter)
            19 -> ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.k_2(
                provider.get() as ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.a_2
            )
            20 -> ru.evtatia.sdk.kassa.payments.paymentAuth.f0_2(
                provider.get() as ru.evtatia.sdk.kassa.payments.paymentAuth.a_2
            )

            else -> ru.evtatia.sdk.kassa.payments.userAuth.g_2(provider.get() as TransferDataRepository)
        }
    }
}
