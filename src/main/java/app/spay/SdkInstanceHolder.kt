/*
 * Returns the stored SdkCore instance, creating and storing one when none exists yet.
 */
package app.spay

import spay.sdk.SdkCore

class SdkInstanceHolder {

    @Synchronized
    fun getInstance(): SdkCore {
        val instance = SdkCore.instance
        return instance ?: SdkCore().also { SdkCore.instance = it }
    }
}
