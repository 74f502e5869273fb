/*
 * Turns one input into one of two results, chosen by the kind passed to the constructor. Kind 0
 * takes a ConfirmationHelpParams and builds a Content with an email or SMS help title and
 * description from the context's string resources. Any other kind takes a nullable Bundle and gets
 * a nav controller for the context. It then fills that controller's navigator state from the
 * bundle: the navigator state, back stack bundles, destination-to-id pairs, saved back stack
 * deques and the deep link flag. It returns that controller.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

import android.content.Context
import android.os.Bundle
import bundles.ApiErrorMapper
import bundles.BundleReader
import com.obtano.massmediablock.direct.R
import navigation.NavBackStackEntry
import navstate.NavigatorState
import ru.evtatia.sdk.kassa.payments.model.NavBackStackArgs
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpParams
import ru.evtatia.sdk.two_fa.domain.SessionType

// kind 0 maps help params to the screen content, any other kind restores a nav controller from a saved bundle
class ConfirmationHelpFunction(
    @JvmField val context: Context,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * The return type depends on kind: Content for 0, the nav controller otherwise, so callers
     * must cast to match the kind they built.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val it = obj as ConfirmationHelpParams
                // Only EMAIL and SMS have strings here; any other session type throws
                // IllegalArgumentException instead of producing content.
                val (title, description) = when (it.sessionType) {
                    SessionType.EMAIL -> Pair(
                        context.getString(R.string.two_fa_email_confirmation_help_title),
                        context.getString(R.string.two_fa_email_confirmation_help_description)
                    )
                    SessionType.SMS -> Pair(
                        context.getString(R.string.two_fa_sms_confirmation_help_title),
                        context.getString(R.string.two_fa_sms_confirmation_help_description)
                    )
                    else -> throw IllegalArgumentException("Wrong Session Type")
                }
                return Content(title, description, it.actionVisible)
            }
            else -> {
                // A null bundle is allowed: every restore step is skipped and the controller is
                // returned as obtained.
                val bundle = obj as Bundle?
                val navController = NavBackStackArgs.navControllerFor(context)
                if (bundle != null) {
                    // Set before any nested bundle or parcelable is read, so values unmarshal with
                    // the controller context's class loader.
                    bundle.classLoader = navController.context.classLoader
                }
                val navigatorState: NavigatorState = navController.navigatorState
                val map = navigatorState.backStackMap
                if (bundle != null) {
                    // Each of these two fields becomes null when its key is missing, overwriting
                    // whatever was there before.
                    navigatorState.savedNavigatorState =
                        if (bundle.containsKey("android-support-nav:controller:navigatorState"))
                            BundleReader.requireBundle(bundle, "android-support-nav:controller:navigatorState")
                        else null
                    navigatorState.backStackBundles =
                        if (bundle.containsKey("android-support-nav:controller:backStack"))
                            BundleReader.requireBundleList(bundle, "android-support-nav:controller:backStack")
                                .toTypedArray()
                        else null
                    // Cleared before refilling so saved deques from an earlier state do not mix
                    // with the restored ones.
                    map.clear()
                    // Pairs are restored only when both arrays are present; if either key is
                    // missing, backStackIds is left untouched.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") &&
                        bundle.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: ApiErrorMapper.reportMissing("android-support-nav:controller:backStackDestIds")
                        val stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: ApiErrorMapper.reportMissing("android-support-nav:controller:backStackIds")
                        // i walks the id list in step with the destination array, so the id list
                        // must be at least as long or indexing throws. For example, destIds [5, 7]
                        // and ids ["a", ""] give backStackIds[5] = "a" and backStackIds[7] = null.
                        var i = 0
                        for (destId in intArray) {
                            val next = i + 1
                            navigatorState.backStackIds[destId] =
                                if (stringArrayList[i] != "") stringArrayList[i] else null
                            i = next
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stringArrayList2 = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: ApiErrorMapper.reportMissing("android-support-nav:controller:backStackStates")
                        for (id in stringArrayList2) {
                            // Each listed id has its own bundle list under the prefixed key; ids
                            // without that key get no map entry.
                            val key = "android-support-nav:controller:backStackStates:" + id
                            if (bundle.containsKey(key)) {
                                val list = BundleReader.requireBundleList(
                                    bundle,
                                    "android-support-nav:controller:backStackStates:" + id
                                )
                                // Entries are appended in list order, so the deque keeps the saved
                                // order from first to last.
                                val arrayDeque = ArrayDeque<NavBackStackEntry>(list.size)
                                for (entryBundle in list) {
                                    arrayDeque.addLast(NavBackStackEntry(entryBundle))
                                }
                                map[id] = arrayDeque
                            }
                        }
                    }
                }
                if (bundle != null) {
                    val deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // null when the key is absent
                    val restored: Boolean? =
                        if (deepLinkHandled ||
                            !bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)
                        ) deepLinkHandled else null
                    // A null result, meaning no key, falls back to false.
                    navController.deepLinkHandled = restored ?: false
                }
                return navController
            }
        }
    }
}
