// Stand-in for the auth SDK's entry activity, ru.evtatia.sdk.auth.AuthEntryActivity (not served).
package ru.evtatia.sdk.auth

import androidx.activity.ComponentActivity

/** The activity that hosts the sign-in flow when it is opened from outside. */
open class AuthEntryActivity : ComponentActivity()
