/*
 * Renders one row of a lazy account list by its position. The row is looked up in items: a
 * create-account entry becomes an icon row that calls onCreateAccount, and an account entry
 * becomes an account view that calls onSelectAccount with that account. Whether a divider follows
 * is decided against the separate accounts list.
 */
package ru.evtatia.sdk.auth.select.presentation

import account.AccountItemView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.obtano.massmediablock.direct.R

import listitem.IconListItem

import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.kassa.payments.api.ItemDivider

internal class AccountListContent(
    private val items: ArrayList<AccountListItem>,
    private val onCreateAccount: () -> Unit,
    private val onSelectAccount: (Account) -> Unit,
    private val accounts: ArrayList<AccountListItem>
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int
    ) {

            // items[index] throws if index is outside items; any item type other than the two
            // below draws nothing.
            when(val value = items[index]) {
                is CreateAccountItem -> {
                    IconListItem(
                        stringResource(id = R.string.auth_select_account_create_new_account),
                        null,
                        null,
                        painterResource(R.drawable.ic_socialnetworks_l),
                        false,
                        false,
                        null,
                        onCreateAccount
                    )
                }
                is AccountItem -> {
                    // A missing logo is passed to the view as an empty string.
                    val logoUrl = value.account.logoUrl ?: ""
                    AccountItemView(
                        title = value.account.title,
                        imageUri = logoUrl,
                        services = if(value.showServices) value.account.services else emptyList(),
                        onClick = {
                            onSelectAccount(value.account)
                        }
                    )
                    // This compares index with accounts, not with items. With three accounts, rows
                    // 0 and 1 get a divider and row 2 does not.
                    if (index < accounts.lastIndex) {
                        ItemDivider()
                    }
                }
            }

    }
}
