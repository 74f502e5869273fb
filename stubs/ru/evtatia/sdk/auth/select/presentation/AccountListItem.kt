// Stand-in for the auth SDK's account list item root (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.select.presentation

abstract class AccountListItem
