/*
 * Builds one of several components on demand, with kind choosing the branch that get() assembles.
 * Each constructor stores its providers in the same six generic fields, but in its own slot order,
 * and each branch of get() reads the slots back in the matching order. Kinds 1, 2, 4 and 5 are set
 * by dedicated constructors; kinds 0 and 3 can only be set through the first constructor. Nothing
 * is resolved at construction time: providers are queried and casts are checked only when get()
 * runs.
 */
package app.spay

import android.content.Context
import di.DependencyProvider
import di.Provider
import inject.ValueProvider
import modules.PaymentOptionsModule
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.yooprofiler.YooProfiler

class SdkComponentFactory : Provider<Any> {
    /**
     * Values 0 to 4 each pick a case in get(). Any other value, including the 5 set by the
     * PaymentOptionsModule constructor, falls to the else branch.
     */
    val kind: Int
    /**
     * These are untyped slots. Which dependency each one holds depends on the constructor used, so
     * get() casts each to the type its branch expects.
     */
    val primaryProvider: DependencyProvider<*>
    val secondaryProvider: DependencyProvider<*>
    val thirdProvider: DependencyProvider<*>
    val dataProvider: ValueProvider<*>
    val apiProvider: ValueProvider<*>
    val storageProvider: DependencyProvider<*>

    /**
     * The caller supplies the kind and must place the providers so that the slots match that
     * kind's casts in get(). Otherwise get() throws ClassCastException.
     */
    constructor(
        primary: Provider<*>,
        dataProviderParam: DependencyProvider<*>,
        thirdProviderParam: DependencyProvider<*>,
        storageProviderParam: DependencyProvider<*>,
        apiProviderParam: DependencyProvider<*>,
        secondaryProviderParam: DependencyProvider<*>,
        kindParam: Int
    ) {
        kind = kindParam
        primaryProvider = primary
        dataProvider = dataProviderParam
        thirdProvider = thirdProviderParam
        storageProvider = storageProviderParam
        apiProvider = apiProviderParam
        secondaryProvider = secondaryProviderParam
    }

    /**
     * Sets kind 1. get() then reads factoryProvider back from primaryProvider and
     * configRepositoryProvider from secondaryProvider.
     */
    constructor(
        factoryProvider: ProviderFactory,
        configRepositoryProvider: ServiceProvider,
        colorUtilsProvider: DependencyProvider<*>,
        dataContractProvider: DependencyProvider<*>,
        settingsHolderProvider: DependencyProvider<*>,
        resultProcessorProvider: DependencyProvider<*>
    ) {
        kind = 1
        primaryProvider = factoryProvider
        secondaryProvider = configRepositoryProvider
        thirdProvider = colorUtilsProvider
        dataProvider = dataContractProvider
        apiProvider = settingsHolderProvider
        storageProvider = resultProcessorProvider
    }

    /**
     * Sets kind 2. verificationRequiredHolderProvider goes into apiProvider, which get() casts to
     * SessionController.
     */
    constructor(
        factoryProvider: ProviderFactory,
        dataContractProvider: DependencyProvider<*>,
        verificationRequiredHolderProvider: DependencyProvider2,
        colorUtilsProvider: DependencyProvider<*>,
        bankCardRepositoryProvider: DependencyProvider<*>,
        paymentApiHandlerProvider: DependencyProvider<*>
    ) {
        kind = 2
        primaryProvider = factoryProvider
        dataProvider = dataContractProvider
        apiProvider = verificationRequiredHolderProvider
        thirdProvider = colorUtilsProvider
        storageProvider = bankCardRepositoryProvider
        secondaryProvider = paymentApiHandlerProvider
    }

    /**
     * Sets kind 5, which the else branch of get() handles. paymentParametersProvider goes into
     * dataProvider, and that branch reads it through ProviderFactory.instance rather than get().
     */
    constructor(
        module: PaymentOptionsModule,
        contextProvider: app.device.ProviderFactory<*>,
        paymentParametersProvider: app.device.ProviderFactory<*>,
        testParametersProvider: app.device.ProviderFactory<*>,
        errorReporterProvider: DependencyProvider<*>,
        configRepositoryProvider: DependencyProvider<*>,
        paymentsApiProvider: DependencyProvider<*>
    ) {
        kind = 5
        primaryProvider = contextProvider
        dataProvider = paymentParametersProvider
        apiProvider = testParametersProvider
        thirdProvider = errorReporterProvider
        storageProvider = configRepositoryProvider
        secondaryProvider = paymentsApiProvider
    }

    /**
     * Sets kind 4 and fills the slots in its own order. For example, accountRepositoryProvider
     * goes to primaryProvider and paymentParametersProvider to secondaryProvider, which matches
     * the casts in case 4.
     */
    constructor(
        loadedPaymentOptionListRepositoryProvider: DependencyProvider<*>,
        checkPaymentAuthRequiredGatewayProvider: DependencyProvider<*>,
        accountRepositoryProvider: DependencyProvider<*>,
        userAuthInfoRepositoryProvider: DependencyProvider<*>,
        shopPropertiesRepositoryProvider: DependencyProvider<*>,
        paymentParametersProvider: app.device.ProviderFactory<*>
    ) {
        kind = 4
        thirdProvider = loadedPaymentOptionListRepositoryProvider
        storageProvider = checkPaymentAuthRequiredGatewayProvider
        primaryProvider = accountRepositoryProvider
        dataProvider = userAuthInfoRepositoryProvider
        apiProvider = shopPropertiesRepositoryProvider
        secondaryProvider = paymentParametersProvider
    }

    /**
     * Each call queries every provider its branch needs and casts each result. A slot holding the
     * wrong type fails here with ClassCastException.
     */
    override fun get(): Any {
        return when (kind) {
            // Kind 0 comes only from the general constructor. Here storageProvider is cast to
            // ColorUtils and thirdProvider to SPayStorage, the reverse of case 2.
            0 -> SPayFlowHandler(
                primaryProvider.get() as SPayEnvironment,
                dataProvider.get() as SPayDataContract,
                thirdProvider.get() as SPayStorage,
                storageProvider.get() as ColorUtils,
                apiProvider.get() as SettingsHolder,
                secondaryProvider.get() as RetryingRequester
            )

            1 -> SPayConfigHandler(
                primaryProvider.get() as PaymentEventListener,
                secondaryProvider.get() as ConfigRepository,
                thirdProvider.get() as ColorUtils,
                dataProvider.get() as SPayDataContract,
                apiProvider.get() as SettingsHolder,
                storageProvider.get() as ResultProcessor
            )

            2 -> SPayPaymentHandler(
                primaryProvider.get() as SPayEnvironment,
                dataProvider.get() as SPayDataContract,
                apiProvider.get() as SessionController,
                thirdProvider.get() as ColorUtils,
                storageProvider.get() as SPayStorage,
                secondaryProvider.get() as ContextResultHandler
            )

            3 -> {
                val testParameters = primaryProvider.get() as TestParameters
                // dataProvider must really be an app.device.ProviderFactory, because its instance
                // is read directly; with any other provider type this cast fails.
                val paymentParameters = (dataProvider as app.device.ProviderFactory<*>).instance as PaymentParameters
                val profiler = thirdProvider.get() as YooProfiler
                val paymentsApi = storageProvider.get() as ru.evtatia.sdk.kassa.payments.api.d_2
                val paymentAuthTokenRepository = apiProvider.get() as ru.evtatia.sdk.kassa.payments.paymentAuth.p1_2
                val profilingSessionIdStorage = secondaryProvider.get() as ru.evtatia.sdk.kassa.payments.tmx.a_2
                val mockConfiguration = testParameters.mockConfiguration
                // All six slots have already been queried by this point. A non-null
                // mockConfiguration builds h_2 from only its completeWithError flag; otherwise d_2
                // gets the storage, profiler, API, customer id and token repository.
                if (mockConfiguration != null) {
                    ru.evtatia.sdk.kassa.payments.payment.tokenize.h_2(mockConfiguration.completeWithError)
                } else {
                    ru.evtatia.sdk.kassa.payments.payment.tokenize.d_2(
                        profilingSessionIdStorage,
                        profiler,
                        paymentsApi,
                        paymentParameters.customerId,
                        paymentAuthTokenRepository
                    )
                }
            }

            // Kind 4 has no branching: the five resolved repositories and the payment parameters
            // are passed to d1_2 in a fixed order.
            4 -> {
                val loadedPaymentOptionListRepository = thirdProvider.get() as ru.evtatia.sdk.kassa.payments.payment.c_2
                val checkPaymentAuthRequiredGateway = storageProvider.get() as ru.evtatia.sdk.kassa.payments.payment.a_2
                val accountRepository = primaryProvider.get() as AccountRepository
                val userAuthInfoRepository = dataProvider.get() as ru.evtatia.sdk.kassa.payments.secure.g_2
                val shopPropertiesRepository = apiProvider.get() as ru.evtatia.sdk.kassa.payments.paymentOptionList.n0_2
                // The kind-4 constructor declares this slot's provider as
                // app.device.ProviderFactory, so the cast matches, and instance is read instead of
                // get().
                val paymentParameters = (secondaryProvider as app.device.ProviderFactory<*>).instance as PaymentParameters
                ru.evtatia.sdk.kassa.payments.contract.d1_2(
                    loadedPaymentOptionListRepository,
                    checkPaymentAuthRequiredGateway,
                    accountRepository,
                    userAuthInfoRepository,
                    shopPropertiesRepository,
                    paymentParameters
                )
            }

            else -> {
                // This branch handles kind 5 and any unmatched kind, reading the slots as the
                // kind-5 constructor filled them.
                val context = primaryProvider.get() as Context
                val paymentParameters = (dataProvider as app.device.ProviderFactory<*>).instance as PaymentParameters
                val testParameters = apiProvider.get() as TestParameters
                val errorReporter = thirdProvider.get() as ru.evtatia.sdk.kassa.payments.metrics.s_2
                val configRepository = storageProvider.get() as ru.evtatia.sdk.kassa.payments.config.c_2
                val paymentsApi = secondaryProvider.get() as ru.evtatia.sdk.kassa.payments.api.d_2
                // With a mockConfiguration, only linkedCardsCount, serviceFee (wrapped in y0_2)
                // and the customer id are passed to a1_2.
                if (testParameters.mockConfiguration != null) {
                    val linkedCardsCount = testParameters.mockConfiguration!!.linkedCardsCount
                    val serviceFee = testParameters.mockConfiguration!!.serviceFee
                    ru.evtatia.sdk.kassa.payments.paymentOptionList.a1_2(
                        linkedCardsCount,
                        ru.evtatia.sdk.kassa.payments.model.y0_2(serviceFee),
                        paymentParameters.customerId
                    )
                } else {
                    // The non-mock path has two steps: f0_2 is built from the API, the config
                    // repository, three payment-parameter fields and the context, and its result
                    // then goes to v0_2 along with the context and errorReporter.
                    val paymentOptionListRepository = ru.evtatia.sdk.kassa.payments.paymentOptionList.f0_2(
                        paymentsApi,
                        configRepository,
                        paymentParameters.gatewayId,
                        paymentParameters.savePaymentMethod,
                        paymentParameters.customerId,
                        context
                    )
                    ru.evtatia.sdk.kassa.payments.paymentOptionList.v0_2(context, paymentOptionListRepository, errorReporter)
                }
            }
        }
    }
}
