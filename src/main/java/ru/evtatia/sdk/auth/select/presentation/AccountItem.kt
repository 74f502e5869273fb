/*
 * Defines a list entry that pairs an account with a flag saying whether its services are shown.
 */
package ru.evtatia.sdk.auth.select.presentation

import ru.evtatia.sdk.auth.api.model.Account

internal data class AccountItem(
    val account: Account,
    val showServices: Boolean
) : AccountListItem()
