// Stand-in for the YooKassa SDK's list divider (ru.evtatia.sdk.kassa.payments.api, not served); material3 draws it.
package ru.evtatia.sdk.kassa.payments.api

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

@Composable
fun ItemDivider() {
    HorizontalDivider()
}
