/*
 * ProviderFactory implements Provider so that get builds one of ten kinds of object, chosen by
 * kind, or a config repository for any other kind value. Five of the constructors fix kind
 * themselves (1, 3, 4, 7 and 9), and the two others take it as an argument. Each branch of get
 * calls get on the five stored providers and casts each provider and its result to the type that
 * branch expects. The constructor used must therefore put the right provider in each slot, or a
 * cast fails at run time. Factories chain together: kind 1 returns the SPayEnvironment that kinds
 * 0, 3, 6 and 8 read from their headProvider.
 */
package app.spay

import android.content.Context
import android.content.SharedPreferences
import app.device.InstanceFactory
import app.device.NetworkInfoCollector
import com.obtano.massmediablock.direct.R
import g5.ConfigStore
import java.io.InputStream
import java.util.Scanner
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.api.YooKassaJacksonConverterFactory
import ru.evtatia.sdk.kassa.payments.api.failures.a_2
import ru.evtatia.sdk.kassa.payments.api.jacksonBaseObjectMapper
import ru.evtatia.sdk.kassa.payments.checkoutParameters.HostParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.metrics.u_2
import ru.evtatia.sdk.kassa.payments.model.Config
import tb.DependencyProvider
import tb.Provider
import xb.BaseProvider

class ProviderFactory : Provider {
    // selects which dependency this factory builds
    val kind: Int

    /**
     * Holds a nested ProviderFactory for most kinds, an InstanceFactory whose delegate is a
     * Context for kind 1 and the default branch, a DependencyProvider3 for kind 4, and a plain
     * provider for kind 9.
     */
    val headProvider: BaseProvider

    val firstProvider: DependencyProvider

    val secondProvider: BaseProvider

    val thirdProvider: BaseProvider

    /**
     * In the default branch this is an InstanceFactory whose delegate must be TestParameters, not
     * a provider whose get is called.
     */
    val extraProvider: BaseProvider

    /**
     * Sets kind from the argument. It takes extraProvider before firstProvider, the reverse of the
     * next constructor, so choosing the wrong overload silently swaps those two dependencies.
     */
    constructor(
        headProvider: ProviderFactory,
        extraProvider: DependencyProvider,
        firstProvider: DependencyProvider,
        secondProvider: DependencyProvider,
        thirdProvider: DependencyProvider,
        kind: Int,
    ) {
        this.kind = kind
        this.headProvider = headProvider
        this.extraProvider = extraProvider
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }

    /**
     * Same as the previous constructor but with firstProvider before extraProvider.
     */
    constructor(
        headProvider: Provider,
        firstProvider: DependencyProvider,
        extraProvider: DependencyProvider,
        secondProvider: DependencyProvider,
        thirdProvider: DependencyProvider,
        kind: Int,
    ) {
        this.kind = kind
        this.headProvider = headProvider
        this.firstProvider = firstProvider
        this.extraProvider = extraProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }

    /**
     * Always sets kind 1, so get builds an SPayEnvironment from a Context held by headProvider.
     */
    constructor(
        headProvider: InstanceFactory,
        firstProvider: DependencyProvider,
        secondProvider: DependencyProvider,
        thirdProvider: DependencyProvider,
        objectFactory: ObjectFactory,
        extraProvider: DependencyProvider3,
    ) {
        this.kind = 1
        this.headProvider = headProvider
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.extraProvider = extraProvider
    }

    /**
     * Always sets kind 4, so get builds a CookieRepository.
     */
    constructor(
        headProvider: DependencyProvider3,
        firstProvider: DependencyProvider,
        secondProvider: DependencyProvider,
        thirdProvider: DependencyProvider,
        extraProvider: DependencyProvider,
    ) {
        this.kind = 4
        this.headProvider = headProvider
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.extraProvider = extraProvider
    }

    /**
     * Always sets kind 7, so get builds a CardListStep whose thirdProvider must be a
     * ServiceProvider.
     */
    constructor(
        headProvider: ProviderFactory,
        thirdProvider: ServiceProvider,
        firstProvider: DependencyProvider,
        extraProvider: DependencyProvider,
        secondProvider: DependencyProvider,
    ) {
        this.kind = 7
        this.headProvider = headProvider
        this.thirdProvider = thirdProvider
        this.firstProvider = firstProvider
        this.extraProvider = extraProvider
        this.secondProvider = secondProvider
    }

    /**
     * Always sets kind 3, so get builds an SPayRepository.
     */
    constructor(
        firstProvider: DependencyProvider,
        extraProvider: DependencyProvider,
        secondProvider: DependencyProvider,
        headProvider: ProviderFactory,
        thirdProvider: ObjectFactory,
    ) {
        this.kind = 3
        this.firstProvider = firstProvider
        this.extraProvider = extraProvider
        this.secondProvider = secondProvider
        this.headProvider = headProvider
        this.thirdProvider = thirdProvider
    }

    /**
     * Always sets kind 9, so get builds a PaymentOptionsPresenter, with extraProvider as the first
     * argument.
     */
    constructor(
        extraProvider: DependencyProvider,
        headProvider: DependencyProvider,
        firstProvider: DependencyProvider,
        secondProvider: DependencyProvider,
        thirdProvider: DependencyProvider,
    ) {
        this.kind = 9
        this.extraProvider = extraProvider
        this.headProvider = headProvider
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }

    /**
     * Every call constructs a new object and calls get on each dependency provider again, so this
     * factory caches nothing. A provider that returns the wrong type raises ClassCastException.
     */
    override fun get(): Any {
        var head: Any
        when (this.kind) {
            0 -> {
                // The head is resolved before the other providers, so its get runs first. Here
                // extraProvider supplies the data contract and firstProvider the ColorUtils.
                head = (this.headProvider as ProviderFactory).get() as SPayEnvironment
                return SPayRedirectViewModel(
                    head,
                    this.extraProvider.get() as SPayDataContract,
                    this.firstProvider.get() as ColorUtils,
                    (this.secondProvider as DependencyProvider).get() as SPayStorage,
                    (this.thirdProvider as DependencyProvider).get() as ResultProcessor,
                )
            }

            1 -> {
                // The Context is read straight from the InstanceFactory delegate rather than
                // through get, and a new BodyConverter is created for each environment.
                return SPayEnvironment(
                    (this.headProvider as InstanceFactory).delegate as Context,
                    this.firstProvider.get() as SettingsHolder,
                    (this.secondProvider as DependencyProvider).get() as SPayDataContract,
                    (this.thirdProvider as DependencyProvider).get() as UserIdManager,
                    BodyConverter(),
                    (this.extraProvider as DependencyProvider3).get() as NetworkInfoCollector,
                )
            }

            2 -> {
                // thirdProvider must be a BindingSlotProvider here, and extraProvider supplies the
                // SettingsHolder.
                head = (this.headProvider as ProviderFactory).get() as PaymentEventListener
                return ButtonState(
                    head,
                    this.firstProvider.get() as ColorUtils,
                    this.extraProvider.get() as SettingsHolder,
                    this.secondProvider.get() as SPayDataContract,
                    (this.thirdProvider as BindingSlotProvider).get() as BindingSlot,
                    BodyConverter(),
                )
            }

            3 -> {
                // The head environment is resolved last here, after the three plain providers. Two
                // separate ErrorHandler instances are passed in.
                return SPayRepository(
                    this.firstProvider.get() as SPayDataSource,
                    this.extraProvider.get() as SPayDataContract,
                    this.secondProvider.get() as SettingsHolder,
                    (this.headProvider as ProviderFactory).get() as SPayEnvironment,
                    ErrorHandler(),
                    ErrorHandler(),
                    SPayErrorMapper(),
                )
            }

            4 -> {
                // headProvider must be a DependencyProvider3 here, and extraProvider supplies the
                // UserIdManager.
                return CookieRepository(
                    (this.headProvider as DependencyProvider3).get() as NetworkInfoCollector,
                    this.firstProvider.get() as MerchantInfo,
                    (this.secondProvider as DependencyProvider).get() as SPayDataContract,
                    (this.thirdProvider as DependencyProvider).get() as ReceiverSources,
                    (this.extraProvider as DependencyProvider).get() as UserIdManager,
                )
            }

            5 -> {
                head = (this.headProvider as ProviderFactory).get() as PaymentEventListener
                // The providers are read in this order, so their get calls run in this order, even
                // though ColorUtils is passed fourth to PayOnlineUseCase.
                val reducer = this.firstProvider.get() as ColorUtils
                val dataContract = this.extraProvider.get() as SPayDataContract
                val storage = (this.secondProvider as DependencyProvider).get() as SPayStorage
                val featuresHandler = this.thirdProvider.get() as SettingsHolder
                return PayOnlineUseCase(
                    head,
                    dataContract,
                    storage,
                    reducer,
                    featuresHandler,
                    BodyConverter(),
                )
            }

            6 -> {
                // thirdProvider must be a ContextServiceProvider here, and it yields the
                // NetworkInfoCollector.
                return PaySdkViewModel(
                    (this.headProvider as ProviderFactory).get() as SPayEnvironment,
                    this.extraProvider.get() as SPayDataContract,
                    this.firstProvider.get() as ColorUtils,
                    (this.secondProvider as DependencyProvider).get() as ResultProcessor,
                    (this.thirdProvider as ContextServiceProvider).get() as NetworkInfoCollector,
                )
            }

            7 -> {
                head = (this.headProvider as ProviderFactory).get() as PaymentEventListener
                // The ConfigRepository comes from thirdProvider, which must be a ServiceProvider,
                // and is passed second.
                return CardListStep(
                    head,
                    (this.thirdProvider as ServiceProvider).get() as ConfigRepository,
                    this.firstProvider.get() as ColorUtils,
                    this.extraProvider.get() as SettingsHolder,
                    (this.secondProvider as DependencyProvider).get() as ResultProcessor,
                )
            }

            8 -> {
                // Same slot layout as kind 6, except that secondProvider yields an SPayStorage and
                // thirdProvider a ConfigStore.
                return CheckoutPresenter(
                    (this.headProvider as ProviderFactory).get() as SPayEnvironment,
                    this.extraProvider.get() as SPayDataContract,
                    this.firstProvider.get() as ColorUtils,
                    (this.secondProvider as DependencyProvider).get() as SPayStorage,
                    (this.thirdProvider as ContextServiceProvider).get() as ConfigStore,
                )
            }

            9 -> {
                return PaymentOptionsPresenter(
                    this.extraProvider.get() as SettingsHolder,
                    this.headProvider.get() as SPayDataContract,
                    this.firstProvider.get() as SPayStorage,
                    (this.secondProvider as DependencyProvider).get() as HelperManager,
                    this.thirdProvider.get() as SPaySdkMerchantOptionsRepository,
                )
            }

            else -> {
                // This branch handles every kind outside 0 to 9, including negative values, and
                // builds a config repository from a bundled raw resource.
                val context = (this.headProvider as InstanceFactory).delegate as Context
                val errorReporter = this.firstProvider.get() as u_2
                val testParams = (this.extraProvider as InstanceFactory).delegate as TestParameters
                val okHttpClient = (this.secondProvider as DependencyProvider).get() as OkHttpClient
                val apiErrorMapper = (this.thirdProvider as DependencyProvider).get() as a_2
                // The "\A" delimiter matches only the start of input, so next returns the whole
                // stream. If the resource is empty, Scanner.next throws NoSuchElementException.
                val stream: InputStream = context.resources.openRawResource(R.raw.ym_default_config)
                // reads the whole raw resource as one string
                val rawConfig = Scanner(stream).useDelimiter("\\A").next()
                val hostParameters: HostParameters = testParams.hostParameters
                var config = jacksonBaseObjectMapper.n(Config::class.java, rawConfig) as Config
                // Only when the test parameters mark a dev host are the three host fields
                // replaced. All other Config fields keep the values from the raw resource, and
                // copy yields a new Config.
                if (hostParameters.isDevHost) {
                    config = config.copy(
                        host = hostParameters.host,
                        paymentAuthorizationHost = hostParameters.paymentAuthorizationHost,
                        authHost = hostParameters.authHost,
                    )
                }
                val repository: Any
                // When a mock configuration is set, the repository receives only the config parsed
                // above, with no HTTP client, preferences or error reporter.
                if (testParams.mockConfiguration != null) {
                    repository = ru.evtatia.sdk.kassa.payments.config.d_2(config)
                } else {
                    val configHostParameters: HostParameters = testParams.hostParameters
                    // The preferences file "configPrefs" is opened in MODE_PRIVATE, so only this
                    // app can read it.
                    val sharedPreferences: SharedPreferences = context.getSharedPreferences(
                        "configPrefs",
                        Context.MODE_PRIVATE,
                    )
                    val errorHandler = ru.evtatia.sdk.kassa.payments.api.config.b_2(
                        jacksonBaseObjectMapper,
                        apiErrorMapper,
                    )
                    val builder = ih.s0_2()
                    builder.a = okHttpClient
                    // The base passed to the builder is configHost followed by a slash, so a
                    // config host value h becomes h/.
                    builder.b("${testParams.hostParameters.configHost}/")
                    // The converter is created from the same jacksonBaseObjectMapper that parsed
                    // the raw config.
                    builder.c.add(YooKassaJacksonConverterFactory.create(jacksonBaseObjectMapper))
                    builder.a(ru.evtatia.sdk.kassa.payments.api.h_2(errorHandler))
                    val builtBuilder = builder.c()
                    val yooKassaConfigClient =
                        builtBuilder.a(ru.evtatia.sdk.kassa.payments.api.config.c_2::class.java)
                            as ru.evtatia.sdk.kassa.payments.api.config.c_2
                    // The repository gets the host parameters, the config (possibly with dev hosts
                    // applied), the built client, the preferences and the error reporter.
                    repository = ru.evtatia.sdk.kassa.payments.config.b_2(
                        configHostParameters,
                        config,
                        yooKassaConfigClient,
                        sharedPreferences,
                        errorReporter,
                    )
                }
                // The caller receives either repository type as Any.
                return repository
            }
        }
    }
}
