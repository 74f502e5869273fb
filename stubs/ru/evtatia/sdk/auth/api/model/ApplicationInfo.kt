// Stand-in for the auth SDK's model of the application that asks for sign-in (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.model

/** The application that asks for access: its name and its logo address. */
data class ApplicationInfo(val title: String, val logoUrl: String?)
