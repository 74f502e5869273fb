// Stand-in for the YooKassa SDK's spacer composable (ru.evtatia.sdk.kassa.payments.api, not served); Compose foundation draws it.
package ru.evtatia.sdk.kassa.payments.api

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposeSpacers {
    /** Empty space of the given paddings in dp (start, top, end). */
    @JvmStatic
    @Composable
    fun applyPadding(start: Float = 0f, top: Float = 0f, end: Float = 0f) {
        Spacer(Modifier.padding(start = start.dp, top = top.dp, end = end.dp))
    }
}
