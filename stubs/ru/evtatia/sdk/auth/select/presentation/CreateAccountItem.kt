// Stand-in for the auth SDK's "create a new account" row of the account list (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.select.presentation

object CreateAccountItem : AccountListItem()
