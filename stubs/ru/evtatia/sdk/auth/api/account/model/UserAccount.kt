// Stand-in for the auth SDK's signed-in user account model (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.account.model

import java.io.Serializable

/** The account the server signed in: its id and the name it shows. */
data class UserAccount(val uid: String, val displayName: String?) : Serializable
