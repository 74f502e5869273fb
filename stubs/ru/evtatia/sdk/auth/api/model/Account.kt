// Stand-in for the auth SDK's account-choice model (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.model

/** An account the user may pick: its title, logo address and the services it holds. */
data class Account(
    val uid: String,
    val title: String,
    val logoUrl: String?,
    val services: List<String>,
)
