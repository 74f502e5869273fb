// Stand-in for the YooKassa SDK's extra Compose dimensions, which are not served.
package ru.evtatia.sdk.kassa.payments.ui.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CustomDimens {
    /** The stroke of the loading indicator. */
    val loaderStrokeWidth: Dp = 3.dp
}
