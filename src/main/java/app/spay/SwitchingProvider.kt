/*
 * Builds one of several network, device-info, token and auth objects on demand, choosing by a
 * numeric id fixed at construction. Each public constructor stores its three dependency sources in
 * the same private slots, reordering arguments where needed, and either passes the id through or
 * pins it to a constant. get() casts the slots to the types its branch expects, calls their get()
 * or reads their delegate, and assembles the result. A source of the wrong type for the chosen id
 * fails with a ClassCastException at get() time, not at construction.
 */
package app.spay

import android.content.Context
import android.content.SharedPreferences
import app.di.DependencyProvider
import app.di.Provider
import app.device.ProviderFactory
import app.inject.ValueProvider
import app.options.SdkOptions
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.di.module.MockAuthModule
import ru.evtatia.sdk.kassa.payments.di.module.SharedPreferencesModule
import ru.evtatia.sdk.kassa.payments.http.HostProvider
import ru.evtatia.sdk.kassa.payments.model.MockAuthModel
import ru.evtatia.sdk.kassa.payments.model.mapper.DragCallbackUtils
import ru.evtatia.sdk.kassa.payments.payment.PaymentAuthHandler
import ru.evtatia.sdk.kassa.payments.secure.Decrypter
import ru.evtatia.sdk.kassa.payments.secure.Encrypter
import ru.evtatia.sdk.kassa.payments.secure.TokensStorage

/**
 * Slots are typed Any so that differently typed sources can share one class; correctness depends
 * on each id being paired with the right sources.
 */
class SwitchingProvider private constructor(
    private val primary: Any,
    private val secondary: Any,
    private val tertiary: Any,
    private val id: Int
) : Provider<Any> {
    constructor(
        primary: DependencyProvider<*>,
        secondary: DependencyProvider<*>,
        tertiary: DependencyProvider<*>,
        i: Int
    ) :
            this(primary as Any, secondary as Any, tertiary as Any, i)

    /**
     * Arguments arrive as (secondary, primary, tertiary) and are reordered here, so the first
     * argument lands in the secondary slot.
     */
    constructor(secondary: ValueProvider<*>, primary: DependencyProvider<*>, tertiary: ValueProvider<*>, i: Int)
            : this(primary as Any, secondary as Any, tertiary as Any, i)

    /**
     * Pins the id to 6, which no numbered branch matches, so get() takes the else branch and
     * builds the auth repository.
     */
    constructor(
        secondary: ProviderFactory,
        tertiary: ProviderFactory,
        primary: DependencyProvider<*>
    ) : this(primary as Any, secondary as Any, tertiary as Any, 6)


    /**
     * Pins the id to 4, so get() builds a TokensStorage from the preferences module and the two
     * crypto providers.
     */
    constructor(
        sdkOptions: SdkOptions,
        secondary: SharedPreferencesModule,
        primary: DependencyProvider<*>,
        tertiary: DependencyProvider<*>
    ) :
            this(primary as Any, secondary as Any, tertiary as Any, 4)

    // The id picks which dependency this provider builds from its three sources.
    override fun get(): Any {
        // Branches for 0 to 5 match exact ids; every other id falls through to the final else.
        when (id) {
            0 -> return LoggingSslHandler(
                (secondary as ValueProvider<*>).get() as HttpLoggingInterceptor,
                (primary as DependencyProvider<*>).get() as TlsTrustSetup,
                (tertiary as ValueProvider<*>).get() as ResultProcessor
            ) as Any

            1 -> {
                // OkHttp runs the application interceptor from secondary before the network-level
                // logging interceptor from primary; all three timeouts are 20000 ms, which is 20
                // seconds.
                val builder = OkHttpClient().newBuilder()
                    .addInterceptor(
                        (secondary as ServiceProvider2).get() as Interceptor)
                    .addNetworkInterceptor(
                        (primary as DependencyProvider<*>).get() as HttpLoggingInterceptor)
                    .readTimeout(20000, TimeUnit.MILLISECONDS)
                    .connectTimeout(20000, TimeUnit.MILLISECONDS)
                    .writeTimeout(20000, TimeUnit.MILLISECONDS)
                val sslInteractorProvider = tertiary as DependencyProvider<*>
                val sslInteractor = sslInteractorProvider.get() as TlsTrustSetup
                // The TLS setup from tertiary supplies the socket factory, the trust manager and
                // the hostname verifier together.
                val builder1 = builder.sslSocketFactory(
                    sslInteractor.customSSLContext.socketFactory,
                    sslInteractor.customX509TrustManager
                )
                    .hostnameVerifier(sslInteractor.hostnameVerifier)

                DragCallbackUtils.checkNotNullProvision(builder1)
                // Returns the builder, not a built client, which matches the OkHttpClient.Builder
                // type that branch 2 casts its secondary source to.
                return builder1 as Any
            }

            2 -> return SPayApiHolder(
                (primary as DependencyProvider<*>).get() as TlsTrustSetup,
                (secondary as ValueProvider<*>).get() as OkHttpClient.Builder,
                (tertiary as ValueProvider<*>).get() as SettingsHolder
            ) as Any

            3 -> {
                // All three sources are resolved before the environment check, so each call runs
                // every get() whichever reader is built.
                val context = (secondary as Provider<*>).get() as Context
                val apiHolder = (primary as DependencyProvider<*>).get() as SPayApiHolder
                val bodyConverter = BodyConverter()
                val settingsHolder = (tertiary as ValueProvider<*>).get() as SettingsHolder
                // Only an environmentIndex of exactly 5 selects DeviceInfoReader; any other value,
                // such as 0, yields FallbackDeviceInfoReader.
                return if (SpayUtils.environmentIndex == 5) {
                    DeviceInfoReader(
                        context,
                        bodyConverter,
                        settingsHolder
                    ) as Any
                } else {
                    FallbackDeviceInfoReader(
                        apiHolder,
                        settingsHolder
                    ) as Any
                }
            }

            4 -> return TokensStorage(
                (secondary as SharedPreferencesModule).get() as SharedPreferences,
                (primary as DependencyProvider<*>).get() as Encrypter,
                (tertiary as DependencyProvider<*>).get() as Decrypter
            ) as Any

            5 -> {
                val tokensStorage = (primary as DependencyProvider<*>).get() as TokensStorage
                val preferences = (secondary as SharedPreferencesModule).get() as SharedPreferences
                // The test parameters come straight from the factory's delegate rather than
                // through a get() call.
                val testParameters = (tertiary as ProviderFactory).delegate as TestParameters
                val mockConfiguration = testParameters.mockConfiguration
                // A mock auth module is returned only when a mock configuration exists and reports
                // paymentAuthPassed as true; a null configuration or a false flag gives the real
                // PaymentAuthHandler.
                return if (mockConfiguration != null && mockConfiguration.paymentAuthPassed) {
                    MockAuthModule().also { it.model = MockAuthModel() } as Any
                } else {
                    PaymentAuthHandler(
                        tokensStorage,
                        preferences
                    ) as Any
                }
            }

            else -> {
                val context = (secondary as Provider<*>).get() as Context
                val paymentParameters = (tertiary as ProviderFactory).delegate as PaymentParameters
                val hostProvider = (primary as DependencyProvider<*>).get() as HostProvider
                // A missing client id aborts the build with IllegalArgumentException instead of
                // passing null along.
                val authCenterClientId = paymentParameters.authCenterClientId
                    ?: throw IllegalArgumentException("Required value was null.")
                val host = hostProvider.url()
                // If url() returns null or an empty string, the built-in default host is used and
                // the final flag is false; a non-empty url such as one set for testing is passed
                // through with the flag true. url() is called twice, once for the host and once
                // for the flag.
                val repository = EvtaTiaAuth.provideTransferDataRepository(
                    context,
                    authCenterClientId,
                    if (!host.isNullOrEmpty()) host else "https://evtatia.ru",
                    !hostProvider.url().isNullOrEmpty()
                )
                DragCallbackUtils.checkNotNullProvision(repository)
                return repository as Any
            }
        }
    }
}
