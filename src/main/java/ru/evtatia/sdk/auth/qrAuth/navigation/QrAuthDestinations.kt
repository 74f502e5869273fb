/*
 * Renders one of four navigation destinations from a single class. The integer variant set at
 * construction picks, in m, which route type is read from the back-stack entry, which interactor
 * and factory build the FeatureViewModel, and which screen composable receives it. The primary,
 * secondary and tertiary fields hold differently typed values per variant and are cast inside each
 * branch, so the constructor arguments must match the variant or the casts fail at render time.
 * Every branch returns d0_2.a.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation

import android.app.Activity
import android.os.Parcelable

import androidx.lifecycle.s1_2

import d1.i0_2
import d1.m_2

import dependencies.SelectAccountDependencies

import feature.FeatureViewModel

import interactor.SelectAccountInteractor

import nc.j
import nc.o_2

import oauthnotfound.OauthNotFoundScreens

import provider.ViewModelCreator

import q5.a_2

import qrauthinfo.QrAuthInfoScreens

import repository.RepositoryFactory

import ru.fp.sdk.corext.ApiRepository
import ru.fp.sdk.corext.AuthDependencies
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OriginMapper
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.acceptTerms.impl.InteractorViewModelFactory
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.api.ApiHelper
import ru.evtatia.sdk.auth.api.account.AccountApi
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.cryptogramAuth.CryptogramAuthProvider
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentApi
import ru.evtatia.sdk.auth.api.login.LoginApi
import ru.evtatia.sdk.auth.api.signIn.SignInDependencies
import ru.evtatia.sdk.auth.auxToken.impl.ViewModelProviderFactory
import ru.evtatia.sdk.auth.email.confirm.impl.AnalyticsReporter
import ru.evtatia.sdk.auth.finishing.success.impl.FinishingSuccessInteractor
import ru.evtatia.sdk.auth.location.LocationHeaderManager
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundInteractor
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundViewModelFactory
import ru.evtatia.sdk.auth.utils.ActivityCallback
import ru.evtatia.sdk.auth.router.AuthRoute.AuthFinishingSuccess
import ru.evtatia.sdk.auth.router.AuthRoute.OauthNotFound
import ru.evtatia.sdk.auth.router.AuthRoute.SelectAccount
import ru.evtatia.sdk.auth.router.account.AccountRouter
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.router.auth.CloseActivityAction
import ru.evtatia.sdk.auth.select.presentation.SelectAccountScreens
import ru.evtatia.sdk.auth.utils.ScreenUtils
import ru.evtatia.sdk.kassa.payments.model.RouteExtensions
import ru.evtatia.sdk.yooprofiler.YooProfiler

import app.dispatch.ServerTimeRepository

import success.SuccessScreens

import t5.i_2
import t5.x_2

import yb.d0_2

/**
 * Navigation destinations of the auth flow; [variant] selects which one [m] renders.
 */
class QrAuthDestinations : o_2 {

    /**
     * Selects the branch in m: 0 shows the QR auth info screen, 1 the account selection screen, 2
     * the finishing success screen, and any other value the OAuth-not-found screen.
     */
    @JvmField
    val variant: Int

    /**
     * Cast per branch: primary is Config? for variants 0 and 1, AuthRouter? for 2 and
     * RemoteConfig? otherwise; secondary is x_2? for 0, AccountRouter? for 1, Activity? for 2 and
     * AuthRouter? otherwise; tertiary is SignInDependencies for 0, SelectAccountDependencies for 1
     * and AuthDependencies for the rest.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val shared: ScreenUtils?

    @JvmField
    val secondary: Any?

    @JvmField
    val tertiary: Any?

    constructor(
        parcelable: Parcelable?,
        shared: ScreenUtils?,
        secondary: Any?,
        tertiary: Any?,
        variant: Int,
    ) {
        // The values are stored unchecked; a wrong type only surfaces when m casts it, while null
        // passes the nullable casts but not the non-null casts of tertiary.
        this.variant = variant
        primary = parcelable
        this.shared = shared
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Fixes variant 2, so the AuthRouter lands in primary, the Activity in secondary and the
     * AuthDependencies in tertiary, matching the casts of the finishing-success branch.
     */
    constructor(
        shared: ScreenUtils?,
        authRouter: AuthRouter?,
        activity: Activity?,
        dependencies: AuthDependencies?,
    ) {
        variant = 2
        this.shared = shared
        primary = authRouter
        secondary = activity
        tertiary = dependencies
    }

    /**
     * Each branch reads its route from entry, builds a factory and fetches a FeatureViewModel
     * under a branch-specific key, then calls one screen; scope and changed are not read.
     */
    override fun m(scope: Any?, entry: Any?, composerArg: Any?, changed: Any?): Any? = when (variant) {

        0 -> {
            val backStackEntry = entry as i_2
            val navController = secondary as x_2?
            val composer = composerArg as i0_2
            composer.X(447066233)
            // The route is parsed once and kept in the composition
            var remembered = composer.L()
            val empty = m_2.a
            if (remembered === empty) {
                // The decoded AuthInfo is stored with i0, so on later passes the stored slot no
                // longer equals m_2.a and this decode is skipped.
                remembered = RouteExtensions.toRoute(backStackEntry, QrAuthRoute.AuthInfo::class) as QrAuthRoute.AuthInfo
                composer.i0(remembered)
            }
            val info = remembered as QrAuthRoute.AuthInfo
            composer.p(false)
            val signIn = tertiary as SignInDependencies
            composer.X(1313786874)
            // Throws IllegalStateException when composed without a ViewModelStoreOwner, so this
            // screen can only be shown under one.
            val owner = a_2.a(composer)
                ?: throw IllegalStateException("CompositionLocal LocalViewModelStoreOwner not present")
            val viewModelStore = owner.viewModelStore
            val signInApi = signIn.signInApi
            val identifier = signIn.identifier
            // A new SignInDependencies is built from only signInApi and identifier of the tertiary
            // one.
            val dependencies = SignInDependencies(signInApi, identifier)
            val creator = ViewModelCreator(dependencies, 15)
            val factory = ViewModelProviderFactory(creator, 2)
            // The fixed key QrAuthInfo ties this FeatureViewModel to the destination; the other
            // branches use their own keys, so their ViewModels in the same store stay apart.
            val state = s1_2(viewModelStore, factory, 0).get("QrAuthInfo", FeatureViewModel::class.java) as FeatureViewModel
            composer.p(false)
            val config = primary as Config?
            composer.X(447080621)
            val navigateChanged = composer.h(navController)
            var navigateAction = composer.L()
            // The NavigateAction is rebuilt when h(navController) returns true or the slot still
            // holds m_2.a; otherwise the stored instance is reused, keeping the callback given to
            // the screen the same across passes.
            if (navigateChanged || navigateAction === empty) {
                navigateAction = NavigateAction(navController, 0)
                composer.i0(navigateAction)
            }
            val navigate = navigateAction as j
            composer.p(false)
            composer.X(447088697)
            val backChanged = composer.h(navController)
            var backAction = composer.L()
            if (backChanged || backAction === empty) {
                // Same rule as above, keyed on the same navController; this instance becomes the
                // back callback.
                backAction = NavigateBackAction(navController, 0)
                composer.i0(backAction)
            }
            val navigateToBack = backAction as Function0<*>
            composer.p(false)
            QrAuthInfoScreens.QrAuthInfoScreen(state, info, config, shared, navigate, navigateToBack, composer, 48)
            d0_2.a
        }

        1 -> {
            val backStackEntry = entry as i_2
            val composer = composerArg as i0_2
            composer.X(2015321488)
            var remembered = composer.L()
            if (remembered === m_2.a) {
                // Same decode-once pattern as variant 0, here for the SelectAccount route.
                remembered = RouteExtensions.toRoute(backStackEntry, SelectAccount::class) as SelectAccount
                composer.i0(remembered)
            }
            val account = remembered as SelectAccount
            composer.p(false)
            val dependencies = tertiary as SelectAccountDependencies
            composer.X(1313786874)
            val owner = a_2.a(composer)
                ?: throw IllegalStateException("CompositionLocal LocalViewModelStoreOwner not present")
            val viewModelStore = owner.viewModelStore
            // flag is cast to a non-null Boolean, so a missing flag throws here; the same value
            // feeds both the login repository and the CryptogramAuthProvider.
            val flag = dependencies.flag as Boolean
            val apiHelper = dependencies.apiHelper as ApiHelper?
            val serverTimeRepository = dependencies.serverTimeRepository as ServerTimeRepository?
            val loginRepository = RepositoryFactory.createLoginRepository(
                dependencies.loginApi as LoginApi?,
                apiHelper,
                serverTimeRepository,
                flag,
                dependencies.locationHeaderManager as LocationHeaderManager?
            )
            // The repositories, interactor and factory in every branch are built on each call of
            // m; none of them is stored in the composition.
            val authRepository = dependencies.authRepository()
            val enrollmentApi = dependencies.enrollmentApi as EnrollmentApi?
            val apiRepository = ApiRepository(
                11,
                enrollmentApi,
                CryptogramAuthProvider(flag, apiHelper, serverTimeRepository, 3)
            )
            // apiHelper and serverTimeRepository are shared by the login repository and the
            // CryptogramAuthProvider inside the ApiRepository, so both use the same server time
            // source.
            val interactor = SelectAccountInteractor(apiRepository, loginRepository, authRepository, serverTimeRepository)
            // Without an analytics logger the reporter is null and the factory receives null in
            // its place.
            val logger = dependencies.analyticsLogger as AnalyticsLogger?
            val reporter = if (logger != null) AnalyticsReporter(logger, 3) else null
            val factory = InteractorViewModelFactory(12, interactor, reporter)
            val host = s1_2(viewModelStore, factory, 0).get("SelectAccount", FeatureViewModel::class.java) as FeatureViewModel
            composer.p(false)
            // The screen receives the Config and AccountRouter from the fields together with the
            // shared ScreenUtils.
            val config = primary as Config?
            val destinations = secondary as AccountRouter?
            SelectAccountScreens.SelectAccountScreen(host, account, config, shared, destinations, composer, 0)
            d0_2.a
        }

        2 -> {
            val backStackEntry = entry as i_2
            // The Activity is read before the composer so that both callbacks below can be keyed
            // on it.
            val activity = secondary as Activity?
            val composer = composerArg as i0_2
            composer.X(1083264846)
            var remembered = composer.L()
            val empty = m_2.a
            if (remembered === empty) {
                remembered = RouteExtensions.toRoute(backStackEntry, AuthFinishingSuccess::class) as AuthFinishingSuccess
                composer.i0(remembered)
            }
            val success = remembered as AuthFinishingSuccess
            composer.p(false)
            // Unlike the nullable casts around it, this cast is non-null, so a missing
            // AuthDependencies throws.
            val dependencies = tertiary as AuthDependencies
            composer.X(1313786874)
            val owner = a_2.a(composer)
                ?: throw IllegalStateException("CompositionLocal LocalViewModelStoreOwner not present")
            val viewModelStore = owner.viewModelStore
            val apiRepository = dependencies.apiRepository()
            val authRepository = dependencies.authRepository()
            val extraAuthRepository = dependencies.extraAuthRepository()
            val accountApi = dependencies.accountApi as AccountApi?
            val profiler = dependencies.profiler as YooProfiler?
            val accountRepository = AccountRepository(accountApi, profiler)
            // The Config is taken from lazyConfig.value while building the interactor, as is
            // ResultData cast non-null from the dependencies.
            val lazyConfig = dependencies.lazyConfig as yb.i_2
            val resultData = dependencies.resultData as ResultData
            val interactor = FinishingSuccessInteractor(
                apiRepository,
                authRepository,
                extraAuthRepository,
                accountRepository,
                lazyConfig.value as Config?,
                resultData
            )
            val logger = dependencies.analyticsLogger as AnalyticsLogger?
            val reporter = if (logger != null) AnalyticsReporter(logger, 1) else null
            val factory = InteractorViewModelFactory(3, interactor, reporter)
            val host = s1_2(viewModelStore, factory, 0).get("AuthFinishingSuccess", FeatureViewModel::class.java) as FeatureViewModel
            composer.p(false)
            // Here primary is read as AuthRouter, not as a Config.
            val authRouter = primary as AuthRouter?
            composer.X(1083281439)
            val closeChanged = composer.h(activity)
            var closeAction = composer.L()
            // CloseActivityAction is rebuilt when h(activity) returns true or the slot still holds
            // m_2.a, otherwise reused.
            if (closeChanged || closeAction === empty) {
                closeAction = CloseActivityAction(activity)
                composer.i0(closeAction)
            }
            // Cast to nc.m_2 rather than a function type; the screen takes it as navigateToResult.
            val navigateToResult = closeAction as nc.m_2
            composer.p(false)
            composer.X(1083283007)
            val callbackChanged = composer.h(activity)
            var callbackAction = composer.L()
            if (callbackChanged || callbackAction === empty) {
                // ActivityCallback follows the same rebuild rule keyed on the Activity and is
                // passed as navigateUp.
                callbackAction = ActivityCallback(activity, 1)
                composer.i0(callbackAction)
            }
            val navigateUp = callbackAction as Function0<*>
            composer.p(false)
            SuccessScreens.SuccessScreen(host, success, shared, authRouter, navigateToResult, navigateUp, composer, 0)
            d0_2.a
        }

        else -> {
            // Reached for any variant other than 0, 1 or 2.
            val backStackEntry = entry as i_2
            val composer = composerArg as i0_2
            composer.X(1083348846)
            var remembered = composer.L()
            if (remembered === m_2.a) {
                remembered = RouteExtensions.toRoute(backStackEntry, OauthNotFound::class) as OauthNotFound
                composer.i0(remembered)
            }
            val found = remembered as OauthNotFound
            composer.p(false)
            val dependencies = tertiary as AuthDependencies
            composer.X(1313786874)
            val owner = a_2.a(composer)
                ?: throw IllegalStateException("CompositionLocal LocalViewModelStoreOwner not present")
            val viewModelStore = owner.viewModelStore
            val lazyConfig = dependencies.lazyConfig as yb.i_2
            val apiRepository = dependencies.apiRepository()
            val extraAuthRepository = dependencies.extraAuthRepository()
            val authRepository = dependencies.authRepository()
            // serverTimeRepository is cast non-null here, unlike in variant 1, so a missing one
            // throws.
            val serverTimeRepository = dependencies.serverTimeRepository as ServerTimeRepository
            val profiler = dependencies.profiler as YooProfiler?
            val resultData = dependencies.resultData as ResultData
            // lazyConfig.value is cast to a non-null Config twice, once for the origin mapped by
            // OriginMapper and once for processType, so a null config throws before the ViewModel
            // is fetched.
            val interactor = OauthNotFoundInteractor(
                apiRepository,
                extraAuthRepository,
                authRepository,
                serverTimeRepository,
                profiler,
                resultData,
                OriginMapper.map((lazyConfig.value as Config).origin)
            )
            val factory = OauthNotFoundViewModelFactory(interactor, (lazyConfig.value as Config).processType)
            val host = s1_2(viewModelStore, factory, 0).get("OauthNotFound", FeatureViewModel::class.java) as FeatureViewModel
            composer.p(false)
            // primary is read as RemoteConfig and secondary as AuthRouter only in this branch.
            val config = primary as RemoteConfig?
            val route = secondary as AuthRouter?
            OauthNotFoundScreens.OauthNotFoundScreen(host, found, config, shared, route, composer, 48)
            d0_2.a
        }
    }
}
