/*
 * Builds a graph of provider objects from the SdkComponent's providers once, at construction, and
 * keeps a few of them as fields. The init block creates the shared pieces first (storage, data
 * source, session, events, session state, seamless auth) and then feeds them into one factory per
 * view-model class. Each step may only use values declared above it. All factories go into a map
 * keyed by view-model class, which is handed to CoreSwitchingFactory and stored as
 * viewModelFactoryProvider. sPayInteractor later reads the stored providers and the SDK component
 * to assemble a new repository and interactor on each call.
 */
package app.spay

import core.CoreSwitchingFactory
import ru.evtatia.sdk.kassa.payments.model.mapper.f_2
import java.util.LinkedHashMap

// Wires the SPay screen dependencies and the view-model factory on top of the SDK component.
class SPayComponent(val component: SdkComponent) {

    /**
     * Storage provider shared by most factories below; sPayInteractor casts its value to
     * SPayStorage, so a provider of another type fails there with ClassCastException.
     */
    val sPayStorageProvider: tb.f_2<*>

    /**
     * Data source provider built on the core factory; sPayInteractor casts its value to
     * SPayDataSource before passing it to SPayRepository.
     */
    val sPayDataSourceProvider: tb.f_2<*>

    /**
     * Session provider; each of the 35 view-model factories registered below receives it, and so
     * do several shared factories such as base-derived ones.
     */
    val sessionProvider: tb.f_2<*>

    /**
     * Events provider built from pairStore and the SDK logger provider; many view-model factories
     * take it as a dependency.
     */
    val eventsProvider: tb.f_2<*>

    /**
     * Session-state provider derived from the session provider alone; only the main view-model
     * factory and eventsSevenFactory consume it.
     */
    val sessionStateProvider: tb.f_2<*>

    /**
     * Seamless-auth provider from the core factory; sPayInteractor casts its value to
     * SeamlessAuthFeature.
     */
    val seamlessAuthFeatureProvider: tb.f_2<*>

    /**
     * Assigned as the last step of init, after every view-model class has been registered in the
     * map it wraps.
     */
    val viewModelFactoryProvider: tb.f_2<*>

    /**
     * Every val field above must be assigned exactly once in this block, and each local must be
     * declared before use, so reordering steps can break compilation. Any failing cast here makes
     * construction throw.
     */
    init {
        // Storage has no dependencies of its own and is one of the first values built because many
        // later factories and sPayInteractor use it.
        val storage = tb.b_2.a(f_2.N(StandaloneFactory(0)))
        sPayStorageProvider = storage
        // Variant 7 of StandaloneFactory; its only consumers are featuresSource and the main
        // view-model factory.
        val standalone = tb.b_2.a(f_2.N(StandaloneFactory(7)))
        val contextProvider = component.contextProvider
        val featuresHandler = component.featuresHandlerProvider
        // featuresSource combines the standalone value with the context and features-handler
        // providers. It feeds dataSource, the main view-model factory and contractCombined.
        val featuresSource = tb.b_2.a(f_2.N(TripleDependencyFactory(standalone, contextProvider, featuresHandler, 2)))
        val coreFactory = component.coreFactory
        // The casts below throw ClassCastException during construction if coreFactory or
        // featuresHandler is not an xb.a_2.
        val dataSource = tb.b_2.a(
            f_2.N(TripleDependencyFactory(coreFactory as xb.a_2<*>, featuresSource, featuresHandler as xb.a_2<*>, 3))
        )
        sPayDataSourceProvider = dataSource
        val dataContract = component.dataContractProvider
        val dependencyFactory = component.sdkDependencyFactory
        val sdkStandalone = component.sdkStandaloneFactory
        // base is passed unwrapped into many later factories (indexed, paired, screen and bound
        // factories), unlike the neighbouring values that go through tb.b_2.a.
        val base = FiveDependencyFactory(dataSource, dataContract, featuresHandler, dependencyFactory, sdkStandalone)
        // The session is built from storage, the data contract and the SDK dependency factory, so
        // storage must exist before this line.
        val session = tb.b_2.a(f_2.N(StoreFactory(storage, dataContract, dependencyFactory)))
        sessionProvider = session
        // CoreBoundFactory is built four times on the same core factory with variants 0, 1, 2 and
        // 3. Here 3 becomes coreBound; 1 becomes seamlessAuth, 2 secondaryCoreBound and 0
        // initialCoreBound.
        val coreBound = CoreBoundFactory(coreFactory, 3)
        val pairStore = tb.b_2.a(f_2.N(PairDependencyFactory(coreBound, component.sdkQuadFactory, 4)))
        // Events depend on pairStore, so pairStore and coreBound must be created first.
        val events = tb.b_2.a(f_2.N(CombinedProviderFactory(pairStore, component.loggerProvider, 1)))
        eventsProvider = events
        // Needs base, session and events, which is why it follows their creation.
        val multiDependency = MultiDependencyFactory(base, component.sdkQuadFactory, session, dataContract, featuresHandler, events)
        val indexedTripleFirst = IndexedTripleFactory(1, base, session, featuresHandler)
        val indexedTripleSecond = IndexedTripleFactory(2, base, session, featuresHandler)
        // FiveDependencyFactory is called both with a trailing integer (here 5) and without one
        // (base, dispatchFiveFactory); the two forms are different constructor calls.
        val baseStorage = FiveDependencyFactory(base, session, dataContract, storage, featuresHandler, 5)
        val configFactory = component.configFactory
        val quadStorage = QuadDependencyFactory(configFactory, storage, session, component.sdkDependencyFactory, 0)
        val configPair = PairDependencyFactory(configFactory, dataContract, 2)
        val contractSingle = SingleDependencyFactory(dataContract, 1)
        val pairedSecond = PairedIndexedFactory(base, dataContract, 2)
        val pairedFirst = PairedIndexedFactory(base, dataContract, 0)
        val pairedThird = PairedIndexedFactory(base, dataContract, 1)
        val indexedTripleZero = IndexedTripleFactory(0, base, session, featuresHandler)
        val dispatchers = component.dispatchersProvider
        // fourProvider is shared by paired, dispatchFiveFactory and the order, BNPL agreement,
        // BNPL check and token view-model factories.
        val fourProvider = tb.b_2.a(f_2.N(FourProviderFactory(featuresHandler, dataContract, storage, dispatchers, 0)))
        val paired = EightDependencyFactory(
            pairedSecond, pairedFirst, pairedThird, indexedTripleZero, dataContract, storage, fourProvider, dispatchers
        )
        // Built only after session exists, since its sole input is the session provider.
        val sessionState = tb.b_2.a(f_2.N(DerivedStateFactory(session, 1)))
        sessionStateProvider = sessionState
        val authHandler = component.authHandlerProvider
        val setCookieHandler = component.setCookieHandlerProvider
        val authQuad = QuadDependencyFactory(base, session, authHandler, setCookieHandler, 4)
        val baseBound = ComponentBoundFactory(base, 0)
        val seamlessAuth = tb.b_2.a(f_2.N(CoreBoundFactory(coreFactory, 1)))
        seamlessAuthFeatureProvider = seamlessAuth
        val baseEvents = FiveDependencyFactory(base, component.sdkQuadFactory, session, featuresHandler, events)
        val baseConfig = FiveDependencyFactory(base, session, featuresHandler, dataContract, configPair, 2)
        val screenFirst = ScreenDependencyFactory(base, session, 1)
        // ScreenDependencyFactory variants 0 through 6 are all built on base and session; variants
        // 3, 5 and 6 are created further down, next to the factories that use them.
        val screenFourth = ScreenDependencyFactory(base, session, 4)
        val screenZero = ScreenDependencyFactory(base, session, 0)
        val screenSecond = ScreenDependencyFactory(base, session, 2)
        val secondaryCoreBound = CoreBoundFactory(coreFactory, 2)
        val sdkDependency = component.sdkDependencyFactory
        val analytics = component.analyticsProvider
        // The largest consumer, taking 31 providers, so every value it lists must already be
        // declared above this line.
        val mainViewModelFactory = MainViewModelFactory(
            storage, dataContract, multiDependency, indexedTripleFirst, indexedTripleSecond, baseStorage, quadStorage,
            configPair, contractSingle, paired, featuresHandler, sessionState, session, authQuad, authHandler, baseBound,
            events, coreBound, sdkDependency, standalone, featuresSource, dispatchers, seamlessAuth, baseEvents,
            baseConfig, screenFirst, screenFourth, screenZero, screenSecond, analytics, secondaryCoreBound
        )
        // ViewModelProviderFactory calls differ in argument order (session before storage here,
        // storage before session at the profile factory), so copying one call for a new variant
        // needs its own order checked.
        val authViewModelFactory = ViewModelProviderFactory(sdkDependency, dataContract, session, storage, 7)
        // contractCombined is shared by the OTP and cards view-model factories.
        val contractCombined = CombinedProviderFactory(featuresSource, dataContract, 0)
        val otpViewModelFactory =
            MultiDependencyFactory(sdkDependency, dataContract, storage, session, featuresHandler, contractCombined, 0)
        val cardsViewModelFactory = SevenDependencyFactory(
            sdkDependency, dataContract, storage, session, featuresHandler, authHandler, contractCombined, 3
        )
        // storageCombined is shared by the order view-model factory and pairedSevenFactory.
        val storageCombined = tb.b_2.a(f_2.N(CombinedProviderFactory(storage, featuresHandler, 2)))
        val dispatchFiveFactory = FiveDependencyFactory(featuresHandler, dataContract, storage, fourProvider, dispatchers)
        // Reads the same sdkDependencyFactory property already held in dependencyFactory and
        // sdkDependency; the three names refer to that one property.
        val viewModelDependency = component.sdkDependencyFactory
        val orderViewModelFactory = ExtendedViewModelFactory(
            viewModelDependency, dataContract, featuresHandler, storage, session, authHandler, fourProvider, events,
            storageCombined, dispatchFiveFactory
        )
        val loadingViewModelFactory =
            FiveProviderFactory(viewModelDependency, dataContract, storage, session, featuresHandler, 0)
        val profileViewModelFactory = ViewModelProviderFactory(viewModelDependency, dataContract, storage, session, 3)
        val logoutViewModelFactory = ViewModelProviderFactory(viewModelDependency, dataContract, session, storage, 6)
        val bonusesViewModelFactory = ViewModelProviderFactory(viewModelDependency, dataContract, session, storage, 4)
        val partsViewModelFactory = ViewModelProviderFactory(viewModelDependency, dataContract, session, storage, 9)
        val resultViewModelFactory = ViewModelProviderFactory(viewModelDependency, dataContract, session, events, 8)
        val errorViewModelFactory =
            FiveProviderFactory(viewModelDependency, dataContract, storage, session, featuresHandler, 1)
        val initialCoreBound = CoreBoundFactory(coreFactory, 0)
        // Uses initialCoreBound (variant 0), which exists only for this factory.
        val statusViewModelFactory =
            FiveDependencyFactory(viewModelDependency, dataContract, session, storage, initialCoreBound, 8)
        val retrySingleFactory = SingleDependencyFactory(dataContract, 0)
        val retryViewModelFactory = QuadDependencyFactory(viewModelDependency, dataContract, retrySingleFactory, session)
        // authCookieFactory is reused by the payment factory and by five of the BNPL view-model
        // factories (all except BNPL check).
        val authCookieFactory = EightDependencyFactory(
            dataContract, storage, featuresHandler, authHandler, setCookieHandler, seamlessAuth, viewModelDependency, base
        )
        val baseBoundSecond = ComponentBoundFactory(base, 1)
        val pairedSevenFactory = SevenDependencyFactory(
            pairedSecond, session, dataContract, baseBoundSecond, featuresHandler, storageCombined, storage
        )
        val paymentFactory = component.paymentFactory
        val eventsSevenFactory = SevenDependencyFactory(
            dataContract, viewModelDependency, sessionState, authHandler, session, events, paymentFactory
        )
        val authPairFactory = PairDependencyFactory(authHandler, viewModelDependency, 1)
        val authFourFactory = FourProviderFactory(featuresHandler, authHandler, session, dataContract, 1)
        val screenFifth = ScreenDependencyFactory(base, session, 5)
        val resources = component.resourcesProvider
        // Depends on authCookieFactory, pairedSevenFactory, eventsSevenFactory and screenFifth,
        // all of which are built just above it.
        val paymentViewModelFactory = LargeViewModelFactory(
            storage, dataContract, session, viewModelDependency, authCookieFactory, authHandler, pairedSevenFactory,
            eventsSevenFactory, authPairFactory, authFourFactory, screenFifth, coreBound, secondaryCoreBound, configPair,
            featuresHandler, dispatchers, events, resources
        )
        val screenThird = ScreenDependencyFactory(base, session, 3)
        val screenSixth = ScreenDependencyFactory(base, session, 6)
        val listViewModelFactory = EightDependencyFactory(
            viewModelDependency, dataContract, session, storage, screenThird, screenFifth, screenFirst, screenSixth
        )
        val storageQuadFactory = QuadDependencyFactory(base, storage, session, dataContract, 3)
        val detailsViewModelFactory = EightDependencyFactory(
            viewModelDependency, dataContract, session, storage, authHandler, storageQuadFactory, setCookieHandler, events
        )
        val confirmViewModelFactory = ViewModelProviderFactory(viewModelDependency, dataContract, session, events, 2)
        // StoreFactory here takes the integer first, unlike the session factory call, which has no
        // integer.
        val cancelViewModelFactory = StoreFactory(0, viewModelDependency, dataContract, session)
        val bnplViewModelFactory =
            OrderDependencyFactory(viewModelDependency, dataContract, authCookieFactory, session, storage, 2)
        val bnplOfferViewModelFactory = SevenDependencyFactory(
            viewModelDependency, dataContract, authCookieFactory, session, storage, featuresHandler, authHandler
        )
        val bnplGraphViewModelFactory =
            OrderDependencyFactory(viewModelDependency, dataContract, authCookieFactory, session, storage, 0)
        val bnplTermsViewModelFactory =
            OrderDependencyFactory(viewModelDependency, dataContract, authCookieFactory, session, storage, 3)
        val bnplResultViewModelFactory =
            OrderDependencyFactory(viewModelDependency, dataContract, authCookieFactory, session, storage, 1)
        val bnplAgreementViewModelFactory =
            MultiDependencyFactory(viewModelDependency, dataContract, authCookieFactory, session, storage, fourProvider)
        val bnplCheckViewModelFactory = EightDependencyFactory(
            viewModelDependency, dataContract, authCookieFactory, session, storage, fourProvider, events, featuresHandler
        )
        val tokenViewModelFactory = SevenDependencyFactory(
            viewModelDependency, dataContract, session, fourProvider, featuresHandler, storage, events, 4
        )
        val successViewModelFactory = ViewModelProviderFactory(viewModelDependency, dataContract, session, storage, 0)
        val helpViewModelFactory = ViewModelProviderFactory(viewModelDependency, dataContract, session, events, 10)
        val infoViewModelFactory = StoreFactory(2, viewModelDependency, dataContract, session)
        val warningViewModelFactory = ViewModelProviderFactory(viewModelDependency, dataContract, session, events, 5)
        val promoViewModelFactory =
            FiveProviderFactory(viewModelDependency, dataContract, session, storage, authHandler, 2)
        val limitViewModelFactory = ViewModelProviderFactory(viewModelDependency, dataContract, session, storage, 1)
        val checkoutViewModelFactory =
            FiveDependencyFactory(viewModelDependency, dataContract, session, storage, events, 0)
        val webViewModelFactory = FiveDependencyFactory(viewModelDependency, dataContract, session, events, coreBound, 6)
        // Builder for the class-to-factory map; the registrations below add 35 entries.
        val viewModels = ka.f_2(21)
        // Each entry is keyed by a view-model class and all 35 classes are distinct, so no
        // registration replaces another. A new view model needs a factory built above and a line
        // here.
        viewModels.C(SPayMainViewModel::class.java, f_2.N(mainViewModelFactory))
        viewModels.C(SPayAuthViewModel::class.java, f_2.N(authViewModelFactory))
        viewModels.C(SPayOtpViewModel::class.java, f_2.N(otpViewModelFactory))
        viewModels.C(SPayCardsViewModel::class.java, f_2.N(cardsViewModelFactory))
        viewModels.C(SPayOrderViewModel::class.java, f_2.N(orderViewModelFactory))
        viewModels.C(SPayLoadingViewModel::class.java, f_2.N(loadingViewModelFactory))
        viewModels.C(SPayProfileViewModel::class.java, f_2.N(profileViewModelFactory))
        viewModels.C(SPayLogoutViewModel::class.java, f_2.N(logoutViewModelFactory))
        viewModels.C(SPayBonusesViewModel::class.java, f_2.N(bonusesViewModelFactory))
        viewModels.C(SPayPartsViewModel::class.java, f_2.N(partsViewModelFactory))
        viewModels.C(SPayResultViewModel::class.java, f_2.N(resultViewModelFactory))
        viewModels.C(SPayErrorViewModel::class.java, f_2.N(errorViewModelFactory))
        viewModels.C(SPayStatusViewModel::class.java, f_2.N(statusViewModelFactory))
        viewModels.C(SPayRetryViewModel::class.java, f_2.N(retryViewModelFactory))
        viewModels.C(SPayPaymentViewModel::class.java, f_2.N(paymentViewModelFactory))
        viewModels.C(SPayListViewModel::class.java, f_2.N(listViewModelFactory))
        viewModels.C(SPayDetailsViewModel::class.java, f_2.N(detailsViewModelFactory))
        viewModels.C(SPayConfirmViewModel::class.java, f_2.N(confirmViewModelFactory))
        viewModels.C(SPayCancelViewModel::class.java, f_2.N(cancelViewModelFactory))
        viewModels.C(SPayBnplViewModel::class.java, f_2.N(bnplViewModelFactory))
        viewModels.C(SPayBnplOfferViewModel::class.java, f_2.N(bnplOfferViewModelFactory))
        viewModels.C(SPayBnplGraphViewModel::class.java, f_2.N(bnplGraphViewModelFactory))
        viewModels.C(SPayBnplTermsViewModel::class.java, f_2.N(bnplTermsViewModelFactory))
        viewModels.C(SPayBnplResultViewModel::class.java, f_2.N(bnplResultViewModelFactory))
        viewModels.C(SPayBnplAgreementViewModel::class.java, f_2.N(bnplAgreementViewModelFactory))
        viewModels.C(SPayBnplCheckViewModel::class.java, f_2.N(bnplCheckViewModelFactory))
        viewModels.C(SPayTokenViewModel::class.java, f_2.N(tokenViewModelFactory))
        viewModels.C(SPaySuccessViewModel::class.java, f_2.N(successViewModelFactory))
        viewModels.C(SPayHelpViewModel::class.java, f_2.N(helpViewModelFactory))
        viewModels.C(SPayInfoViewModel::class.java, f_2.N(infoViewModelFactory))
        viewModels.C(SPayWarningViewModel::class.java, f_2.N(warningViewModelFactory))
        viewModels.C(SPayPromoViewModel::class.java, f_2.N(promoViewModelFactory))
        viewModels.C(SPayLimitViewModel::class.java, f_2.N(limitViewModelFactory))
        viewModels.C(SPayCheckoutViewModel::class.java, f_2.N(checkoutViewModelFactory))
        viewModels.C(SPayWebViewModel::class.java, f_2.N(webViewModelFactory))
        // The cast throws if the builder's map is not a LinkedHashMap; a LinkedHashMap keeps the
        // registration order.
        val viewModelMap = tb.e_2(viewModels.b as LinkedHashMap<*, *>)
        viewModelFactoryProvider = tb.b_2.a(f_2.N(CoreSwitchingFactory(viewModelMap, 3)))
    }

    /**
     * Builds a new SPayRepository and SPayInteractor on every call, reading each provider again;
     * it relies on init having assigned all fields, which construction guarantees.
     */
    fun sPayInteractor(): SPayInteractor {
        val component = this.component
        val dataContractProvider: xb.a_2<*> = component.dataContractProvider
        // Casts throw ClassCastException if a provider yields another type.
        val dataContract = dataContractProvider.get() as SPayDataContract
        val storage = sPayStorageProvider.get() as SPayStorage
        val featuresHandlerProvider: xb.a_2<*> = component.featuresHandlerProvider
        val featuresHandler = featuresHandlerProvider.get() as FeaturesHandler
        val authHandler = component.authHandlerProvider.get() as AuthHandler
        val setCookieHandler = component.setCookieHandlerProvider.get() as SetCookieHandler
        val seamlessAuthFeature = seamlessAuthFeatureProvider.get() as SeamlessAuthFeature
        val environment = component.sdkEnvironment()
        val dataSource = sPayDataSourceProvider.get() as SPayDataSource
        // The data contract, features handler and environment are fetched a second time for the
        // repository; whether these are the same objects as the interactor's depends on the
        // providers.
        val repositoryDataContract = dataContractProvider.get() as SPayDataContract
        val repositoryFeaturesHandler = featuresHandlerProvider.get() as FeaturesHandler
        val repositoryEnvironment = component.sdkEnvironment()
        // Two separate ResponseConverter instances and one RequestConverter are created for each
        // repository.
        val repository = SPayRepository(
            dataSource,
            repositoryDataContract,
            repositoryFeaturesHandler,
            repositoryEnvironment,
            ResponseConverter(),
            ResponseConverter(),
            RequestConverter()
        )
        // The interactor receives the repository built just above together with the values read at
        // the start of this method.
        return SPayInteractor(
            dataContract,
            storage,
            featuresHandler,
            authHandler,
            setCookieHandler,
            seamlessAuthFeature,
            environment,
            repository
        )
    }
}
