/*
 * Builds one of several SDK objects on each get() call, and caseIndex chooses which one. Each
 * branch pulls its inputs from the two Dependency sources and casts them to the types that
 * object's constructor or factory expects. Several branches chain together: case 8 builds the
 * unbind.impl.d_2 type that case 9 reads from its second source, and cases 6 and 7 read the same
 * pair of storage types.
 */
package app.device

import android.content.Context
import app.state2.StateProvider
import inject.Dependency
import inject.Provider
import logging.HttpLogger
import app.spay.AppTokenManager
import app.spay.AppTokenRepository
import app.spay.AppTokenStore
import app.spay.DefaultPreferences
import app.spay.LoggingContract
import app.spay.SPaySdkMerchantOptionsRepository
import app.spay.SessionIdResolver
import okhttp3.logging.HttpLoggingInterceptor
import ru.fp.sdk.corext.ClickstreamCollector

class DependencyProvider(
    @JvmField val first: Dependency,
    @JvmField val second: Dependency,
    // Selects which dependency get() builds from the two sources.
    @JvmField val caseIndex: Int,
) : Provider {
    /**
     * Every branch calls get() on both sources at call time, so a source of the wrong type fails
     * here with ClassCastException rather than when the provider is constructed.
     */
    override fun get(): Any? {
        return when (caseIndex) {
            0 -> {
                // Both sources are fetched and cast before EmptyStringSupplier is built, so a type
                // mismatch still throws in this branch.
                val context = first.get() as Context
                val config = second.get() as ProviderConfig
                EmptyStringSupplier()
            }
            1 -> AppTokenManager(
                (first.get() as AppTokenStore),
                second.get() as AppTokenRepository,
            )
            2 -> {
                // BODY level makes the OkHttp interceptor log request and response lines, headers
                // and bodies through the wrapped HttpLogger.
                val interceptor = HttpLoggingInterceptor(
                    HttpLogger(
                        15,
                        (first.get() as LoggingContract),
                        second.get() as SPaySdkMerchantOptionsRepository,
                        false,
                    ),
                ).setLevel(HttpLoggingInterceptor.Level.BODY)
                // The interceptor is handed to e_2.m, and then that same instance is returned.
                ru.evtatia.sdk.kassa.payments.model.mapper.e_2.m(interceptor)
                interceptor
            }
            3 -> SessionIdResolver(first.get() as DefaultPreferences,
                second.get() as StateProvider,)
            4 -> ClickstreamCollector(19, first.get() as ru.evtatia.sdk.kassa.payments.payment.unbindCard.a_2,
                second.get() as ru.evtatia.sdk.kassa.payments.payment.c_2,)
            5 -> ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.a_2(
                first.get() as ru.evtatia.sdk.kassa.payments.api.f_2,
                second.get() as ru.evtatia.sdk.kassa.payments.api.d_2,)
            // The first source is cast to secure.f_2 and the second to secure.a_2, then each is
            // wrapped by a module factory with 0 before secure.d_2 is built with 2.
            6 -> {
                val ivStorage = first.get() as ru.evtatia.sdk.kassa.payments.secure.f_2
                val keyStorage = second.get() as ru.evtatia.sdk.kassa.payments.secure.a_2
                ru.evtatia.sdk.kassa.payments.secure.d_2(
                    2,
                    ru.evtatia.sdk.kassa.payments.di.module.e_2(keyStorage, 0),
                    ru.evtatia.sdk.kassa.payments.di.module.f_2(ivStorage, 0),
                )
            }
            // This mirrors case 6 with 1 in place of 0, builds secure.e_2 instead of d_2, and
            // passes 1 as its first argument.
            7 -> {
                val ivStorage = first.get() as ru.evtatia.sdk.kassa.payments.secure.f_2
                val keyStorage = second.get() as ru.evtatia.sdk.kassa.payments.secure.a_2
                ru.evtatia.sdk.kassa.payments.secure.e_2(
                    1,
                    ru.evtatia.sdk.kassa.payments.di.module.e_2(keyStorage, 1),
                    ru.evtatia.sdk.kassa.payments.di.module.f_2(ivStorage, 1),
                )
            }
            // Case 9 consumes this type as its second source.
            8 -> ru.evtatia.sdk.kassa.payments.unbind.impl.d_2(
                first.get() as ru.evtatia.sdk.kassa.payments.payment.unbindCard.a_2,
                second.get() as ru.evtatia.sdk.kassa.payments.payment.c_2,
            )
            9 -> {
                val reporter = first.get() as ru.evtatia.sdk.kassa.payments.metrics.h_2
                val unbindCardUseCase = second.get() as ru.evtatia.sdk.kassa.payments.unbind.impl.d_2
                // The "UNBIND_CARD" string is passed to f_2.G together with a qrAuth a_2 built
                // from 25 and a unbind.di a_2 that takes the use case and the reporter.
                ru.evtatia.sdk.kassa.payments.model.mapper.f_2.G(
                    "UNBIND_CARD",
                    ru.evtatia.sdk.auth.qrAuth.success.impl.a_2(25),
                    ru.evtatia.sdk.kassa.payments.unbind.di.a_2(0, unbindCardUseCase, reporter),
                )
            }
            else -> ru.evtatia.sdk.kassa.payments.metrics.v_2(
                first.get() as ru.evtatia.sdk.kassa.payments.payment.b_2,
                second.get() as ru.evtatia.sdk.kassa.payments.payment.a_2,
            )
        }
    }
}
