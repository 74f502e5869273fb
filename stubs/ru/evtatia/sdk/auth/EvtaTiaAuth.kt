// Stand-in for the auth SDK's entry point, ru.evtatia.sdk.auth.EvtaTiaAuth (not served).
package ru.evtatia.sdk.auth

import android.content.Context
import android.content.Intent

object EvtaTiaAuth {
    /** The intent that opens the sign-in flow with config. */
    fun auth(context: Context, config: Config): Intent =
        Intent(context, AuthEntryActivity::class.java).putExtra("processType", config.processType.name)
}
