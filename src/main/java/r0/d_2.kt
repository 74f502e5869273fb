/*
 * Draws the body of a schedule dialog inside ComposeBridge.run, using the given Composer. It shows
 * weekday filter chips, start and end time fields, and category filter chips. Every control reads
 * and writes one of four MutableState values owned by the caller. The states are untyped, so days
 * must hold a Set<Int>, start and end a String, and categories a Set<String>, or the casts throw.
 */
package r0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.block.BlockerScreens
import app.block.ComposeBridge
import app.block.DomainCatalog
import app.payment.widgets.PeriodLabelComposable
import com.obtano.massmediablock.direct.R

/** The schedule dialog's body: day chips, start and end times, category chips. */
@Suppress("UNCHECKED_CAST")
class d_2(val days: MutableState<Any?>, val start: MutableState<Any?>, val end: MutableState<Any?>, val categories: MutableState<Any?>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.run(composer) {
        Column {
            // The set is read once per composition. Each click stores a new set built from it
            // rather than changing it in place, which gives the state a new value and triggers
            // recomposition.
            val selectedDays = days.value as Set<Int>
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                BlockerScreens.weekdayLabels.forEachIndexed { day, label ->
                    FilterChip(day in selectedDays, { days.value = if (day in selectedDays) selectedDays - day else selectedDays + day }, { Text(label) })
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each keystroke writes the raw text straight to its state. weight(1f) on both
                // fields splits the row width evenly between them.
                OutlinedTextField(start.value as String, { start.value = it }, Modifier.weight(1f), label = { Text(stringResource(R.string.schedule_start)) }, singleLine = true)
                OutlinedTextField(end.value as String, { end.value = it }, Modifier.weight(1f), label = { Text(stringResource(R.string.schedule_end)) }, singleLine = true)
            }
            val selected = categories.value as Set<String>
            FlowRow(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (category in DomainCatalog.categories) {
                    // Same toggle as the day chips, keyed by category name. The chip label is a
                    // PeriodLabelComposable built from the category with 4 and 0.
                    FilterChip(category in selected, { categories.value = if (category in selected) selected - category else selected + category },
                        PeriodLabelComposable(category, 4, 0.toByte()) as @Composable () -> Unit)
                }
            }
        }
    }
}
