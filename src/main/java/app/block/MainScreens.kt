/*
 * Builds the Compose pieces of the main screen. These are the scrolled body that shows one of
 * three panels for the selected tab, the navigation items that write that tab, and the card
 * contents for categories, exemptions, status, pauses, the buddy and reports. Many pieces are
 * classes that implement Function2 or Function3, so they can be handed to composable slots as
 * values. SectionContent runs each card body inside the card's ColumnScope. Actions that change
 * blocking rules either write preferences directly or go through BlockerScreens.startWorker.
 * Shared state arrives as MutableState<Any?> and is cast where it is read.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.block

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.DelegatingAction
import com.obtano.massmediablock.direct.R
import java.text.DateFormat
import java.util.Date

/** The body of the main screen's Scaffold: the selected tab's sections. */
class MainContent(val selectedTab: MutableState<Any?>, val refresh: () -> Unit, val refreshKey: MutableState<Any?>) :
    Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * The Scaffold's padding is applied before verticalScroll, so the scroll viewport sits inside
     * the bars. The 16 dp side padding comes after it and scrolls with the content. Any tab value
     * other than 0 or 1, including null, shows the settings panel.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = ComposeBridge.run(composer) {
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            // refreshKey must hold an Int, or the cast throws. Reading it here makes this body
            // recompose whenever it is written, and every panel receives the value as its index.
            val index = refreshKey.value as Int
            when (selectedTab.value) {
                0 -> BlockerScreens.StatsPanel(index, refresh, currentComposer, 0)
                1 -> BlockerScreens.BlockingSettings(index, refresh, currentComposer, 0)
                else -> BlockerScreens.SettingsMenu(index, refresh, currentComposer, 0)
            }
        }
    }
}

/** The navigation bar's items: status, blocking and settings. */
class StateContent(val state: MutableState<Any?>, val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = ComposeBridge.run(composer) {
        with(scope) {
            // Each item is selected by equality with 0, 1 or 2, and its click writes that number.
            // A tab value outside 0..2 therefore shows the settings panel in MainContent while no
            // item appears selected.
            NavigationBarItem(state.value == 0, { state.value = 0 }, { Icon(Icons.Filled.Home, null) },
                label = { Text(stringResource(R.string.tab_status)) })
            NavigationBarItem(state.value == 1, { state.value = 1 }, { Icon(Icons.Filled.Lock, null) },
                label = { Text(stringResource(R.string.tab_blocking)) })
            NavigationBarItem(state.value == 2, { state.value = 2 }, { Icon(Icons.Filled.Settings, null) },
                label = SettingsScreenContent(0) as @Composable () -> Unit)
        }
    }
}

/** A section card's content class: [body] runs in the card's column. */
abstract class SectionContent : Function3<ColumnScope, Composer, Int, Unit> {
    @Composable
    abstract fun ColumnScope.Body()

    /**
     * The composer and changed arguments are not passed on. Body runs as an extension of the scope
     * the card passes in, so ColumnScope modifiers such as weight or align inside it refer to the
     * card's column.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ComposeBridge.run(composer) { scope.Body() }
}

@Composable
fun LabeledSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // The whole row is toggleable, so a tap anywhere on it calls onChange with the negated checked
    // value. The Switch gets a null callback and only displays the state, which leaves a single
    // click target.
    Row(Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, null)
    }
}

/** A text field with an Add button; [onAdd] gets the trimmed text. */
@Composable
fun AddRow(label: String, onAdd: (String) -> Unit) {
    // The draft survives recomposition but is lost when the row leaves the composition. onAdd gets
    // a trimmed copy, for example "  a.b " becomes "a.b", and whitespace-only input arrives as an
    // empty string that callers must handle. The field is cleared only after onAdd returns.
    val draft = remember { mutableStateOf("") }
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(draft.value, { draft.value = it }, Modifier.weight(1f), label = { Text(label) }, singleLine = true)
        OutlinedButton({ onAdd(draft.value.trim()); draft.value = "" }, Modifier.padding(start = 8.dp), content = BlockUtils.addCustomButtonContent)
    }
}

/**
 * 0: a switch per category (turning one off needs the buddy's approval); 1: the exemptions
 * (adding one needs the approval, removing one is direct).
 */
class SectionItems(val onBack: () -> Unit, val context: Context, val messageWithoutBuddy: String, val messageWithBuddy: String, val kind: Int) :
    SectionContent() {
    @Composable
    override fun ColumnScope.Body() {
        // Each switch reads "cat_<category>" straight from preferences with a default of true. A
        // category that was never written therefore counts as on, and a switch shows a new value
        // only when this body recomposes.
        if (kind == 0) {
            for (category in DomainCatalog.categories) {
                LabeledSwitch(BlockerScreens.categoryLabel(category, currentComposer), BlockUtils.prefs.getBoolean("cat_$category", true)) { on ->
                    if (on) {
                        // Switching on writes the preference and bumps dataVersion before onBack
                        // runs. The off branch leaves the preference untouched here and only
                        // starts a BuddyAction tagged 1 with both pending messages.
                        BlockUtils.prefs.edit().putBoolean("cat_$category", true).apply()
                        BlockUtils.dataVersion++
                        onBack()
                    } else {
                        BlockerScreens.startWorker(BuddyAction(category, context, messageWithoutBuddy, messageWithBuddy, 1))
                    }
                }
            }
        } else {
            // Input goes through DomainCatalog.normalize first. A null result drops the input
            // without any message, and only a normalized value is handed to a BuddyAction tagged
            // 2.
            AddRow(stringResource(R.string.add_exemption)) { text ->
                DomainCatalog.normalize(text)?.let { BlockerScreens.startWorker(BuddyAction(it, context, messageWithoutBuddy, messageWithBuddy, 2)) }
            }
            // The stored set is sorted into a new list on every composition, so rows appear in
            // String order however the set iterates. Each row's action gets that site and onBack.
            for (site in BlockUtils.getStringSet("exceptions").sorted()) {
                BlockerScreens.LabeledTextRow(site, KeywordsUpdateAction(site, onBack, 0) as () -> Unit, currentComposer, 0)
            }
        }
    }
}

/** The status card: protection on (green) or off (red), with the enable help while it is off. */
class StatusCardContent(val protectionOn: Boolean, val color: Color, val showHelp: MutableState<Any?>) : SectionContent() {
    @Composable
    override fun ColumnScope.Body() {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(if (protectionOn) R.string.protection_on else R.string.protection_off), color = color,
                style = MaterialTheme.typography.titleMedium)
            Text(stringResource(if (protectionOn) R.string.protection_on_hint else R.string.protection_off_hint), color = color)
            // The button only sets showHelp to true, and nothing in this card sets it back. The
            // button is absent while protection is on.
            if (!protectionOn) TextButton({ showHelp.value = true }) { Text(stringResource(R.string.how_to_enable)) }
        }
    }
}

/** The pause section: the end of a running pause, or the durations to ask the buddy for. */
class PauseContent(val pauseUntil: Long, val context: Context) : SectionContent() {
    @Composable
    override fun ColumnScope.Body() {
        // The end time is compared with the clock only when this body composes, so an expired
        // pause keeps showing its end time until something recomposes the section. pauseUntil 0
        // always shows the buttons.
        if (pauseUntil > System.currentTimeMillis()) {
            Text(stringResource(R.string.paused_until, DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(pauseUntil))))
        } else {
            Text(stringResource(R.string.pause_hint), color = MaterialTheme.colorScheme.onSurfaceVariant)
            // Both messages are resolved here because stringResource is composable and cannot be
            // called from onClick. Each PauseBuddyAction captures them along with its duration in
            // minutes: 15, 60 or 240.
            val withoutBuddy = stringResource(R.string.pending_no_buddy)
            val withBuddy = stringResource(R.string.pending_approval)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((minutes, label) in listOf(15 to R.string.pause_15m, 60 to R.string.pause_1h, 240 to R.string.pause_4h)) {
                    OutlinedButton({ BlockerScreens.startWorker(PauseBuddyAction(minutes, context, withoutBuddy, withBuddy)) }) { Text(stringResource(label)) }
                }
            }
        }
    }
}

/** The buddy section; its button pairs (kind 28) or unpairs (29) on a worker thread. */
class BuddyContent(val index: Int, val context: Context, val onBack: () -> Unit) : SectionContent() {
    @Composable
    override fun ColumnScope.Body() {
        // Pairing is judged only by a non-empty "buddy_name". The choice between 28 and 29 is
        // fixed when this body composes and is captured by the lambda, so a change of pairing
        // takes effect on the next recomposition.
        val paired = BlockUtils.getString("buddy_name").isNotEmpty()
        BuddyPairingSection(index, { DelegatingAction(if (paired) 29 else 28, onBack).invoke() }, context)
    }
}

/** A button's text. */
class ButtonLabel(val label: String, val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = ComposeBridge.run(composer) { Text(label) }
}

/**
 * A reports button: 0 builds the period's report into [state] for the dialog, 1 stores the
 * automatic period ("" for off); both only with an active licence, else [premiumOnly] shows.
 */
class PeriodAction(val period: String, val context: Context, val premiumOnly: String, val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    /**
     * The licence is checked on every click rather than when the button is built, so an activation
     * applies to the next tap without any recomposition.
     */
    override fun invoke() {
        if (!LicenseManager.isActive(LicenseManager.loadLicense())) {
            BlockerScreens.showMessage(context, premiumOnly)
        } else if (kind == 0) {
            // The report text goes into state, and the reports section opens its dialog whenever
            // that state is non-empty.
            state.value = ReportBuilder.buildReport(System.currentTimeMillis(), period)
        } else {
            // The same value goes into both preferences and state, so the chip selection moves at
            // once. For example, "off" stores "" and selects the off chip, while "week" stores
            // "week".
            val value = if (period == "off") "" else period
            BlockUtils.saveString("report_auto", value)
            state.value = value
        }
    }
}

/** The report dialog's Send button: the report goes to the buddy on a worker thread. */
class ReportResultText(val context: Context, val sent: String, val notSent: String, val report: MutableState<Any?>) :
    Function2<Composer, Int, Unit> {
    /**
     * The report is read into the BuddyAction before the state is cleared. Clearing it closes the
     * dialog in the reports section, so these two steps must stay in this order.
     */
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.run(composer) {
        TextButton({
            BlockerScreens.startWorker(BuddyAction(context, report.value as String, sent, notSent))
            report.value = ""
        }) { Text(stringResource(R.string.send_report)) }
    }
}

@Composable
fun TopBar() = TopAppBar(title = { Text(stringResource(R.string.app_name)) })

/** Whether a site would be blocked now, and by which rule, as the service would decide. */
@Composable
fun ColumnScope.SearchSites() {
    // The result text is remembered. Both verdict strings are resolved during composition, because
    // the add callback cannot call stringResource.
    val result = remember { mutableStateOf("") }
    val blocked = stringResource(R.string.search_blocked)
    val notBlocked = stringResource(R.string.search_not_blocked)
    AddRow(stringResource(R.string.search_hint)) { text ->
        val domains = HashSet(BlockUtils.getStringSet("customs"))
        for (category in DomainCatalog.enabledCategories()) DomainCatalog.domainSets[category]?.let { domains.addAll(it) }
        // The search text is matched as typed, trimmed by AddRow but not normalized. A null hit
        // gives the not-blocked text; otherwise hit is formatted into the blocked message.
        val hit = DomainMatcher.findKeywordMatch(text, domains, BlockUtils.getStringSet("keywords"), BlockUtils.getStringSet("exceptions"))
        result.value = if (hit == null) notBlocked else String.format(blocked, hit)
    }
    if (result.value.isNotEmpty()) Text(result.value, Modifier.padding(top = 4.dp))
}

/** The user's name (in the buddy's messages) and reason (on the block screen). */
@Composable
fun ColumnScope.AboutYou() {
    // Both fields load from preferences once and are then edited only in memory. Nothing is stored
    // until Save, which trims both values, so leaving the screen drops unsaved edits.
    val name = remember { mutableStateOf(BlockUtils.getString("user_name")) }
    val reason = remember { mutableStateOf(BlockUtils.getString("reason")) }
    OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.about_name)) }, singleLine = true)
    OutlinedTextField(reason.value, { reason.value = it }, Modifier.fillMaxWidth().padding(top = 8.dp), label = { Text(stringResource(R.string.about_reason)) })
    Button({
        BlockUtils.saveString("user_name", name.value.trim())
        BlockUtils.saveString("reason", reason.value.trim())
    }, Modifier.padding(top = 8.dp), content = BlockUtils.saveDialogButtonLabel)
}
