/*
 * Carries the device parameters that failed a check, in insertion order; its text form uses the
 * name without the trailing digit.
 */
package app.spay

import java.util.LinkedHashMap

data class DeviceFailedCheck2(
    val notPassedDeviceParams: LinkedHashMap<String, Any?>
) : SpayUtils() {
    override fun toString(): String {
        return "DeviceFailedCheck(notPassedDeviceParams=$notPassedDeviceParams)"
    }
}
