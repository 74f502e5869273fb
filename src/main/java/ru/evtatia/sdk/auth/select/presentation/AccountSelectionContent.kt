/*
 * Holds everything the account-selection body needs and, when invoked, lays it out in a full-size
 * column inside the scaffold padding. The view state is only checked for presence. Process type,
 * product type, accounts, remote config, flags and callbacks are passed straight on to
 * SelectAccountContent.
 */
package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.d0_2

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Account

internal class AccountSelectionContent(
    private val viewState: SelectAccountViewState?,
    private val processType: ProcessType,
    private val productType: Config.ProductType,
    private val accounts: List<Account>,
    private val remoteConfig: RemoteConfig,
    private val showServices: Boolean,
    private val showNewAccountInformer: Boolean,
    private val onBack: () -> Unit,
    private val onAccountSelected: (Account) -> Unit,
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // Padding is applied before fillMaxSize, so the column fills what remains inside the given
        // insets.
        Column(
            Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) { viewState ?: throw d0_2()
            SelectAccountContent(
                processType = processType,
                productType = productType,
                accounts = accounts,
                remoteConfig = remoteConfig,
                showService = showServices,
                showNewAccountInformer = showNewAccountInformer,
                onBack = onBack,
                onAccountSelected = onAccountSelected
            )

        }
    }
}
