/*
 * Runs one of three composable bodies chosen by kind. arg1 and arg2 are the inputs, p2 is the
 * composer and p3 the changed flags, and p1 is never read. Each body talks to ComposerImpl
 * directly. It checks shouldExecute, then opens a layout node, creates or reuses it, and sets its
 * measure policy, composition locals, key hash and modifier. It then emits the children and ends
 * the node. Remembered values are read back in call order, so every pass must make the same
 * rememberedValue calls in the same sequence. A skipped pass calls skipToGroupEnd and keeps what
 * was shown before.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.block

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obtano.massmediablock.direct.R
import java.util.Locale
import ru.evtatia.sdk.auth.phone.confirm.presentation.StateSetterAction
import app.payment.widgets.PeriodLabelComposable

/**
 * The app's section lambdas (kinds 3, 5 and 6 of the R8-merged app.ui.compose.InjectResult,
 * moved here): 3 the reports section, 5 a stat card's text, 6 a section card's title and content.
 */
class SectionLambdas(@JvmField val kind: Int, @JvmField val arg1: Any?, @JvmField val arg2: Any?) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            3 -> {
                // arg1 must be a Context and arg2 a String. The String is handed to each
                // PeriodAction as its premiumOnly message.
                val context = arg1 as Context
                val subject = arg2 as String
                val composer = p2 as Composer
                val changed = p3 as Int
                val alignment = Alignment.Top
                // The body composes only when changed & 0x11 is not 16. For example, changed =
                // 0x10 gives 16 and falls through to R(), while 0x11 gives 17 and 0x01 gives 1,
                // and both of those compose.
                val shouldCompose = (changed and 0x11) != 16
                val dirtyBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldCompose, dirtyBit)) {
                    val empty = Composer.Empty
                    // The first two slots hold resultMessage and autoPeriod. Each is created only
                    // when its slot reads Composer.Empty, which happens on the first composition.
                    var messageValue = composerImpl.rememberedValue()
                    if (messageValue === empty) {
                        // An empty message keeps the report dialog closed until a period button
                        // stores a report.
                        messageValue = mutableStateOf("")
                        composerImpl.updateRememberedValue(messageValue)
                    }
                    val resultMessage = messageValue as MutableState<Any?>
                    var autoValue = composerImpl.rememberedValue()
                    if (autoValue === empty) {
                        // The stored setting is read only while the slot is empty. Later writes to
                        // "report_auto" that do not go through autoPeriod are not picked up until
                        // the slot is recreated.
                        autoValue = mutableStateOf(BlockUtils.getString("report_auto"))
                        composerImpl.updateRememberedValue(autoValue)
                    }
                    val autoPeriod = autoValue as MutableState<Any?>
                    val sentText = ComposeBridge.value(composer) { stringResource(R.string.report_sent) }
                    val notSentText = ComposeBridge.value(composer) { stringResource(R.string.report_not_sent) }
                    // The period buttons sit 8 dp apart and are aligned to the top of their row.
                    // The options row further down uses 6 dp.
                    val rowPolicy = ComposeBridge.value(composer) { rowMeasurePolicy(Arrangement.spacedBy(8f.dp), alignment) }
                    // The composite key hash is folded from Long to Int with Long.hashCode before
                    // it is set on the node.
                    val compositeKey = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                    val locals = composerImpl.currentCompositionLocalMap
                    val base = Modifier
                    val rowModifier = composer.materialize(base)
                    val factory = ComposeUiNode.Constructor
                    // This call opens the row's node and endNode further down closes it.
                    // Everything emitted between them, including the replace group and the
                    // buttons, becomes a child of this row.
                    composerImpl.startReusableNode()
                    // On the first composition the node is created. On later passes the existing
                    // node at this position is reused, and the setters below update it.
                    if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
                    composerImpl.startReplaceGroup(1933213036)
                    // The keys "day", "week" and "month" must match the option values below, where
                    // "off" stands for the empty period.
                    val periods = listOf(
                        Pair(ComposeBridge.value(composer) { stringResource(R.string.report_day) }, "day"),
                        Pair(ComposeBridge.value(composer) { stringResource(R.string.report_week) }, "week"),
                        Pair(ComposeBridge.value(composer) { stringResource(R.string.report_month) }, "month")
                    )
                    for (pair in periods) {
                        val label = pair.first
                        val period = pair.second
                        // As above, or runs all three checks on every pass. The action is rebuilt
                        // when the period, context or subject changes.
                        val actionChanged = composerImpl.changed(period) or composerImpl.changedInstance(context) or composerImpl.changed(subject)
                        // The remembered action is reused until the period, the context instance
                        // or the message text changes. For example, a new Context rebuilds the
                        // PeriodAction of each of the three buttons.
                        var action = composerImpl.rememberedValue()
                        if (actionChanged || action === empty) {
                            // Tag 0 gives these actions resultMessage. The options row below
                            // passes autoPeriod with tag 1 instead.
                            action = PeriodAction(period, context, subject, resultMessage, 0)
                            composerImpl.updateRememberedValue(action)
                        }
                        // Each button's label is a composable lambda that wraps ButtonLabel with
                        // that period's resource text. A click runs the remembered PeriodAction,
                        // which writes the report into resultMessage.
                        ComposeBridge.run(composer) { OutlinedButton(
                            action as Function0<Unit>,
                            content = ComposeBridge.content(composableLambda(composer, -967005194, true, ButtonLabel(label, 0)))
                        ) }
                    }
                    // p(false) closes the X(1933213036) call above, and p(true) closes the b0()
                    // opened for this row. The options row below repeats the same sequence.
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()

                    // A non-empty resultMessage shows the dialog. dismiss and both dialog parts
                    // are all built from resultMessage.
                    if ((resultMessage.value as String).length > 0) {
                        composerImpl.startReplaceGroup(265315803)
                        // dismiss is created once and then kept, because the resultMessage it
                        // captures is itself remembered in this body.
                        var dismiss = composerImpl.rememberedValue()
                        if (dismiss === empty) {
                            dismiss = StateSetterAction(resultMessage, 10)
                            composerImpl.updateRememberedValue(dismiss)
                        }
                        // The confirm slot is ReportResultText, which sends the message and then
                        // clears it. The dialog's dismiss request runs the remembered
                        // StateSetterAction.
                        ComposeBridge.run(composer) { AlertDialog(
                            dismiss as Function0<Unit>,
                            composableLambda(
                                composer,
                                -1360664296,
                                true,
                                ReportResultText(context, sentText, notSentText, resultMessage)
                            ) as @Composable () -> Unit,
                            dismissButton = composableLambda(composer, 2118255770, true, ComposableSwitcher(resultMessage, 1)) as @Composable () -> Unit,
                            text = composableLambda(composer, 894184925, true, ComposableSwitcher(resultMessage, 2)) as @Composable () -> Unit
                        ) }
                        composerImpl.endReplaceGroup()
                    } else {
                        // This branch still issues an X call matched by p(false), like the other
                        // branch. Every X in this method is paired with a p(false) on each path,
                        // and adding an early return between them would break that pairing.
                        composerImpl.startReplaceGroup(-364606537)
                        composerImpl.endReplaceGroup()
                    }

                    // The heading for the automatic period is a plain Text between the two rows,
                    // padded 12 dp from the buttons above it.
                    ComposeBridge.run(composer) { Text(
                        stringResource(R.string.report_auto),
                        base.padding(top = 12f.dp)
                    ) }

                    val optionsPolicy = ComposeBridge.value(composer) { rowMeasurePolicy(Arrangement.spacedBy(6f.dp), alignment) }
                    val optionsKey = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                    val optionsLocals = composerImpl.currentCompositionLocalMap
                    val optionsModifier = composer.materialize(base)
                    val optionsFactory = ComposeUiNode.Constructor
                    // A second row node, built in the same steps as the first, holds the four
                    // option chips.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) composerImpl.createNode(optionsFactory) else composerImpl.useNode()
                    Updater<ComposeUiNode>(composer).set(optionsPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(optionsLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(optionsKey, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(optionsModifier, ComposeUiNode.SetModifier)
                    composerImpl.startReplaceGroup(-779396098)

                    // For example, autoPeriod "" selects the off chip and "week" selects the week
                    // chip. A stored value other than "", "day", "week" or "month" leaves every
                    // chip unselected.
                    for (option in listOf("off", "day", "week", "month")) {
                        // "off" is stored as an empty period
                        val selected = (autoPeriod.value as String) == (if (option == "off") "" else option)
                        // Each option keeps its PeriodAction until the option text, the context
                        // instance or the message changes, the same as the period buttons.
                        val actionChanged = composerImpl.changed(option) or composerImpl.changedInstance(context) or composerImpl.changed(subject)
                        var action = composerImpl.rememberedValue()
                        if (actionChanged || action === empty) {
                            // With tag 1, a click stores the option as the automatic period in
                            // both preferences and autoPeriod, so the chip selection follows on
                            // the next pass.
                            action = PeriodAction(option, context, subject, autoPeriod, 1)
                            composerImpl.updateRememberedValue(action)
                        }
                        ComposeBridge.run(composer) { FilterChip(
                            selected,
                            action as Function0<Unit>,
                            composableLambda(composer, 1363229787, true, PeriodLabelComposable(option, 2, 0.toByte())) as @Composable () -> Unit
                        ) }
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                } else {
                    // When this pass is skipped, nothing in the body runs, so the remembered
                    // states and both rows stay as last composed.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Both arguments must be Strings. arg1 is drawn large and bold in the primary
                // color and arg2 small in onSurfaceVariant, stacked in a column that is padded 16
                // dp and centered horizontally.
                val title = arg1 as String
                val subtitle = arg2 as String
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val dirtyBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldCompose, dirtyBit)) {
                    val padding = Modifier.padding(16f.dp)
                    val horizontal = Alignment.CenterHorizontally
                    val columnPolicy = ComposeBridge.value(composer) { columnMeasurePolicy(Arrangement.Top, horizontal) }
                    val compositeKey = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                    val locals = composerImpl.currentCompositionLocalMap
                    val modifier = composer.materialize(padding)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

                    val typographyLocal = LocalTypography
                    // Both text styles are read from the MaterialTheme typography in the
                    // composition locals, not fixed sizes, so the texts follow the theme.
                    val titleStyle = composerImpl.consume(typographyLocal).headlineMedium
                    val fontWeight = FontWeight.Bold
                    val colorsLocal = LocalColorScheme
                    ComposeBridge.run(composer) { Text(
                        title,
                        color = composerImpl.consume(colorsLocal).primary,
                        fontWeight = fontWeight,
                        style = titleStyle
                    ) }
                    val subtitleStyle = composerImpl.consume(typographyLocal).bodySmall
                    ComposeBridge.run(composer) { Text(
                        subtitle,
                        color = composerImpl.consume(colorsLocal).onSurfaceVariant,
                        style = subtitleStyle
                    ) }
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                // title may be null. arg2 must be a ComposableLambda, which is called with the
                // column scope after the heading is emitted.
                val title = arg1 as String?
                val content = arg2 as ComposableLambda
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val dirtyBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldCompose, dirtyBit)) {
                    val base = Modifier
                    // The card's inner column is padded 18 dp on every side, and its children are
                    // aligned to the start edge.
                    val padding = base.padding(18f.dp)
                    val columnPolicy = ComposeBridge.value(composer) { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val compositeKey = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                    val locals = composerImpl.currentCompositionLocalMap
                    val modifier = composer.materialize(padding)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    // A null title skips both the heading and the 12f spacer below it. The content
                    // is still shown in either case.
                    if (title != null) {
                        // The null and non-null branches use different group keys. Switching
                        // between them therefore replaces this group's contents instead of reading
                        // the heading's slots as something else.
                        composerImpl.startReplaceGroup(2094556324)
                        // Locale.ROOT keeps the uppercased title the same under every device
                        // locale. For example, "title" never becomes "TİTLE" under Turkish casing
                        // rules.
                        val upperCase = title.uppercase(Locale.ROOT)
                        val caption = composerImpl.consume(LocalTypography).labelMedium
                        val fontWeight = FontWeight.Bold
                        // The heading is uppercase labelMedium text, bold, in the primary color,
                        // with 0.8 sp letter spacing, and a 12 dp spacer follows it.
                        val letterSpacing = 0.8.sp
                        ComposeBridge.run(composer) { Text(
                            upperCase,
                            color = composerImpl.consume(LocalColorScheme).primary,
                            fontWeight = fontWeight,
                            letterSpacing = letterSpacing,
                            style = caption
                        ) }
                        ComposeBridge.run(composer) { Spacer(base.height(12f.dp)) }
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(2094906128)
                        composerImpl.endReplaceGroup()
                    }
                    // content runs inside this column node after the optional heading, so its
                    // children are laid out below the heading.
                    content.invoke(ColumnScopeInstance, composer, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> Unit
        }
    }
}
