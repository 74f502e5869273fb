/*
 * Draws a row of three filter chips for the "language" preference. The chip whose value equals the
 * stored string is shown selected. Tapping a chip saves its value and recreates the hosting
 * activity so it redraws in that language. When context is not an Activity, the value is still
 * saved but nothing is recreated, so the new language shows only after the screen is rebuilt some
 * other way.
 */
package a0

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.block.BlockUtils
import app.block.SectionContent
import com.obtano.massmediablock.direct.R

/** The language section (kind 6): the device's, English or Russian; the activity restarts in it. */
class g0_2(val context: Context, val kind: Int) : SectionContent() {
    @Composable
    override fun ColumnScope.Body() {
        // A missing preference reads as "system", so on a fresh install the first chip is the
        // selected one.
        val current = BlockUtils.prefs.getString("language", "system")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((value, label) in listOf("system" to R.string.language_system, "en" to R.string.language_en, "ru" to R.string.language_ru)) {
                FilterChip(current == value, {
                    BlockUtils.saveString("language", value)
                    (context as? Activity)?.recreate()
                }, { Text(stringResource(label)) })
            }
        }
    }
}
