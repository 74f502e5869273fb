// Stand-in for the YooKassa SDK's additional-info activity (AdditionalInfoActivity), which is not served.
package ru.evtatia.sdk.kassa.payments.contract.additional_info

import androidx.activity.ComponentActivity

/**
 * The activity that shows a payment's additional information, started with its
 * AdditionalInfoParams under ADDITIONAL_INFO_PARAMS; the payment screens it belongs to are not
 * rebuilt, so it shows nothing of its own.
 */
open class AdditionalInfoActivity : ComponentActivity() {
    companion object {
        /** The class's static marker that callers read before they touch the activity. */
        @JvmField
        var initMarker: Int = 0
    }
}
