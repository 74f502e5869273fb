// Stand-in for the YooKassa SDK's SBP bank list views (not served): a bank's row, drawn by material3.
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.block.ComposeBridge
import notice.NoticeService
import w0.ButtonShape

object BankListViews {
    /** A bank's name; a tap runs [onClick], the info button [secondaryAction]; a selected bank is checked. */
    @JvmStatic
    fun bankListItem(enabled: Boolean, title: String, onClick: Function0<*>, selected: Boolean, secondaryAction: Function0<*>, hostState: ButtonShape, noticeService: NoticeService, composer: Composer, changed: Int) =
        ComposeBridge.run(composer) {
            Row(
                Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, Modifier.weight(1f))
                if (selected) Icon(Icons.Filled.Check, contentDescription = null)
                IconButton(onClick = { secondaryAction.invoke() }, enabled = enabled) { Icon(Icons.Filled.Info, contentDescription = null) }
            }
        }
}
