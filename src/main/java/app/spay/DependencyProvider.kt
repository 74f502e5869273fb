/*
 * Builds one of six dependencies on each get call from two providers, with type choosing which
 * one. Types 0 to 4 each take a value from both providers and pass them to a constructor. Any
 * other type, negatives included, builds the payment-parameters module from a context and the
 * secondary provider's b field. Nothing is cached, so each call constructs a new object.
 */
package app.spay

import android.content.Context
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters

class DependencyProvider(primary: tb.f_2<*>, val secondary: xb.a_2<*>, val type: Int) : tb.c_2<Any> {

    val primary: xb.a_2<*> = primary

    override fun get(): Any {
        // Each branch casts both providers to the types it expects, so pairing a type with the
        // wrong providers fails with a ClassCastException when get runs rather than at
        // construction.
        return when (type) {
            0 -> {
                val securePreferences = (primary as tb.f_2<*>).get() as SecurePreferences
                val loader = (secondary as ResourceLoaderProvider).get() as ResourceLoader
                SecureStore(securePreferences, loader)
            }
            1 -> {
                val logger = primary.get() as Logger
                val loader = (secondary as ResourceLoaderProvider).get() as ResourceLoader
                Walker(logger, loader)
            }
            2 -> {
                val factory = (primary as bz.g3_2<*>).get() as ProviderFactory
                val sPayDataContract = secondary.get() as SPayDataContract
                BindingSlot(factory, sPayDataContract)
            }
            3 -> {
                val okHttpConnector = (primary as tb.f_2<*>).get() as OkHttpConnector
                val config = (secondary as NetworkConfigProvider).get() as NetworkConfig
                NetworkClient(okHttpConnector, config)
            }
            4 -> {
                val client = (primary as ClientProvider).get() as bz.c1_2
                val source = (secondary as ConfigSourceProvider).get() as ConfigSource
                SPayConfigLoader(client, source)
            }
            else -> {
                val context = (primary as tb.c_2<*>).get() as Context
                val paymentParameters = (secondary as bz.g3_2<*>).b as PaymentParameters
                ru.evtatia.sdk.kassa.payments.di.module.h_2(context, paymentParameters)
            }
        }
    }
}
