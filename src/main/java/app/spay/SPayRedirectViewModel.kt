/*
 * View model for the bank redirect screen. It logs analytics for screen and redirect-button events
 * and passes other events to the base class. It also builds an android-app link into an installed
 * bank app, preferring an environment-specific package and carrying the current order id.
 */
package app.spay

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.serializers.DispatchingFunction0

class SPayRedirectViewModel(
    environment: SPayEnvironment,
    sPayDataContract: SPayDataContract,
    sPaySdkReducer: ColorUtils,
    val spayStorage: SPayStorage,
    val sPaySdkConfigRepository: SPayConfigRepository
) : SPayViewModel(environment, sPayDataContract, sPaySdkReducer) {
    val dataState = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.u(DispatchingFunction0(this, 18))

    override fun handleEvent(event: SpayUtils) {
        when (event) {
            is ScreenEvents -> {
                // Reads the current screen state straight from the store, which requires
                // spayStorage to be a StorageImpl holding an Outcome, or the cast throws.
                val current = (spayStorage as StorageImpl).store.stateFlow.value as Outcome
                val method: ScreenState = current.state
                logEvent(
                    AnalyticsEvent.LC_STATUS_REDIRECT_VIEW_APPEARED,
                    (method as? ScreenState2)?.value
                )
            }

            is CheckState -> {
                // Logs whether a redirect actually happened, then dispatches DefaultOrderAction
                // through the repository.
                logEvent(
                    AnalyticsEvent.TOUCH_REDIRECT_BANK_BUTTON,
                    "was actually redirect: ${event.wasRedirect}"
                )
                (repository as SPayRepository).dispatch(DefaultOrderAction)
            }

            else -> super.handleEvent(event)
        }
    }

    fun resolveBankAppLink(context: Context): AppUri? {
        val uri = Uri.parse(StringResolver.resolve(""))
        val launcherIntent = Intent("android.intent.action.VIEW", uri)

        // Finds activities that can view the link, and with none there is no app to open.
        val resolvedApps = context.packageManager.queryIntentActivities(launcherIntent, 0)
        if (resolvedApps.isEmpty()) {
            return null
        }

        val packageNames = ArrayList<String>()
        for (appInfo in resolvedApps) {
            val activityInfo = appInfo.activityInfo
            val packageName = activityInfo?.packageName
            if (packageName != null) {
                packageNames += packageName
            }
        }

        // The preferred package depends on whether the environment suffix is PROD.
        val preferredChoice: String = if (SpayUtils.getEnvironmentSuffix() == "PROD") {
            StringResolver.resolve("")
        } else {
            StringResolver.resolve("")
        }

        // An exact match on the preferred package wins, and otherwise zb.n_2.p0 is applied to the
        // full list.
        val selectedApp = packageNames.firstOrNull { packageName ->
            packageName == preferredChoice
        } ?: zb.n_2.p0(packageNames) as String?

        if (selectedApp == null) {
            return null
        }

        // Requires an OrderScreenState, and missing merchant data throws NoMerchantDataException
        // instead of building a link.
        val merchantDataHolder = screenState as OrderScreenState
        val merchantData = merchantDataHolder.merchantData ?: throw NoMerchantDataException
        val orderId = merchantData.orderId

        // The chosen package becomes the URI authority and the order id goes in bankInvoiceId.
        val uriBuilder = Uri.Builder()
            .scheme("android-app")
            .authority(selectedApp)
            .path(StringResolver.resolve(""))
            .appendQueryParameter("bankInvoiceId", orderId)
            .appendQueryParameter("operationType", "")

        val appUri = uriBuilder.build()

        return AppUri(appUri, selectedApp)
    }

}
