/*
 * Renders one of two settings sections as a composable lambda, picked by mode. Mode 0 lists the
 * stored schedule rules, then an add button, then a schedule screen shown while a remembered flag
 * is true. Mode 1 shows a row with a single-line text field and an add button, followed by the
 * saved custom entries. The constructor stores its arguments in untyped fields, and invoke casts
 * them back and drives the Composer directly. Click handlers are cached in remembered slots and
 * rebuilt only when a captured input changes, so the order of rememberedValue calls must stay the
 * same from one composition to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.block

import app.dispatch.d3_2
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.material3.Button
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obtano.massmediablock.direct.R
import androidx.compose.foundation.layout.LayoutWeightElement
import java.io.Serializable
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateClickHandler

class ScheduleContent : Function3<Any?, Any?, Any?, Any?> {
    // 0: schedule rules section, 1: custom entries section, otherwise nothing.
    val mode: Int
    /**
     * Held as Any? and cast back to Context in invoke, so passing anything else fails only when a
     * section is composed.
     */
    val context: Any?
    val name: String
    val title: Any?
    val tag: Serializable?
    val onAction: Any?

    constructor(
        context: Context,
        name: String,
        title: String,
        tag: String,
        onAction: Function0<*>,
        mode: Int,
    ) {
        this.mode = mode
        this.context = context
        this.name = name
        this.title = title
        this.tag = tag
        this.onAction = onAction
    }

    /**
     * The first argument is ignored, o1 must be the Composer and o2 the Int change flags. Any mode
     * other than 0 or 1 emits nothing and returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (mode) {
            0 -> {
                val context = this.context as Context
                val title = this.title as String
                val tag = this.tag as String
                val onAction = this.onAction as Function0<*>
                val composer = o1 as Composer
                val flags = o2 as Int
                val impl = composer as ComposerImpl
                // When this check fails, the whole body is skipped with skipToGroupEnd and the
                // previous output is kept.
                if (impl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val hint = ComposeBridge.value(composer) { stringResource(R.string.schedule_hint) }
                    val style = impl.consume(LocalTypography).bodySmall
                    ComposeBridge.run(
                        composer) { Text(hint, color = impl.consume(LocalColorScheme).onSurfaceVariant, style = style)
                    }
                    // This group is closed by impl.endReplaceGroup() after the loop, so the number of rules
                    // may change between compositions.
                    impl.startReplaceGroup(-410397459)
                    val empty = Composer.Empty
                    // Each rule becomes one tappable row, in the order loadSchedules returns them.
                    for (rule in BlockUtils.loadSchedules()) {
                        val days = rule.days.sorted().joinToString(",", transform = v0.g0_2(4))
                        val id = rule.id
                        // Minutes since midnight are split into hours and minutes, for example
                        // start 545 gives 545 / 60 = 9 and 545 % 60 = 5, formatted as "09:05".
                        val formatted = String.format("%02d:%02d", rule.start / 60, rule.start % 60)
                        val formatted1 = String.format("%02d:%02d", rule.end / 60, rule.end % 60)
                        val cats = rule.cats.joinToString(",")
                        // For id 3 and a window of 540 to 1050, the label reads "#3 <days>
                        // 09:00–17:30 <cats>".
                        val label = "#$id $days $formatted\u2013$formatted1 $cats"
                        // The cached handler captures rule, context, name and title, so a change
                        // in any of them must rebuild it or the row would act on stale values.
                        val changed = impl.changedInstance(rule) or impl.changedInstance(context) or impl.changed(name) or impl.changed(title)
                        var onClick = impl.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = ScheduleAction(rule, context, name, title, 0)
                            impl.updateRememberedValue(onClick)
                        }
                        BlockerScreens.LabeledTextRow(label, onClick as () -> Unit, composer, 0)
                    }
                    impl.endReplaceGroup()
                    // The flag starts false and lives in the composition, so it survives
                    // recomposition. Both the add handler and the screen's close handler receive
                    // it.
                    var shown = impl.rememberedValue()
                    if (shown === empty) {
                        shown = mutableStateOf(false)
                        impl.updateRememberedValue(shown)
                    }
                    val showTimePicker = shown as MutableState<Boolean>
                    val addChanged = impl.changedInstance(context) or impl.changed(tag)
                    var onAdd = impl.rememberedValue()
                    if (addChanged || onAdd === empty) {
                        // Rebuilt only when context or tag changes, since the state object itself
                        // is remembered and stays the same.
                        onAdd = LicenseActions(context, tag, showTimePicker, 14)
                        impl.updateRememberedValue(onAdd)
                    }
                    ComposeBridge.run(composer) { Button(
                        onAdd as () -> Unit,
                        Modifier.padding(top = 4f.dp),
                        content = BlockUtils.addRuleButtonContent
                    ) }
                    // Both branches open a group with a different key, so the impl.endReplaceGroup() below
                    // closes whichever one was opened.
                    if (showTimePicker.value as Boolean) {
                        // The two group keys differ so that switching the screen on or off
                        // replaces the group rather than reusing its slots.
                        impl.startReplaceGroup(-410381920)
                        val dialogChanged = impl.changed(onAction)
                        var closeDialog = impl.rememberedValue()
                        if (dialogChanged || closeDialog === empty) {
                            // Depends only on onAction, because showTimePicker is the same
                            // remembered object on every pass.
                            closeDialog = PasswordCreateClickHandler(onAction as () -> Unit, showTimePicker as MutableState<Any?>, 3)
                            impl.updateRememberedValue(closeDialog)
                        }
                        BlockerScreens.ScheduleScreen(closeDialog as () -> Unit, composer, 0)
                    } else {
                        impl.startReplaceGroup(163114264)
                    }
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val context = this.context as Context
                val title = this.title as String
                val tag = this.tag as String
                val onAction = this.onAction as Function0<*>
                val composer = o1 as Composer
                val flags = o2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The draft text starts empty and persists across recompositions until the
                    // state is written.
                    var text = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (text === empty) {
                        text = mutableStateOf("")
                        impl.updateRememberedValue(text)
                    }
                    val draft = text as MutableState<String>
                    val alignment = Alignment.CenterVertically
                    val rowPolicy = ComposeBridge.value(composer) { rowMeasurePolicy(Arrangement.Start, alignment) }
                    // The key hash, the current composition locals and the materialized modifier
                    // are gathered before the node opens, because the Updater calls below write
                    // them onto it.
                    val hash = impl.compositeKeyHashCode.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val base = Modifier
                    val modifier = composer.materialize(base)
                    // Emit the row's layout node.
                    val factory = ComposeUiNode.Constructor
                    // impl.inserting chooses between building the row node from the factory and calling l0
                    // on the existing node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // Updater.set writes a value only when the node was just created or the value
                    // differs from the last one written, so unchanged properties cost nothing on
                    // recomposition.
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    val value = draft.value as String
                    if (!(1.0f > 0.0)) {
                        throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true makes the text field take the row's width left over
                    // after the button.
                    val weight = LayoutWeightElement(1.0f, true)
                    var onValueChange = impl.rememberedValue()
                    if (onValueChange === empty) {
                        // Remembered without a change check, since draft is itself a remembered
                        // state and does not change between compositions.
                        onValueChange = d3_2(draft, 15)
                        impl.updateRememberedValue(onValueChange)
                    }
                    ComposeBridge.run(composer) { OutlinedTextField(
                        value, onValueChange as (String) -> Unit, weight, label = BlockUtils.customFieldLabel,
                        singleLine = true
                    ) }
                    val addChanged = impl.changedInstance(context) or impl.changed(tag) or impl.changed(onAction)
                    var onAdd = impl.rememberedValue()
                    if (addChanged || onAdd === empty) {
                        // The handler holds draft so that, when tapped, it can read the typed
                        // text. It is rebuilt if context, tag or onAction changes.
                        onAdd = AddCustomSiteAction(context, tag, onAction, draft, 10)
                        impl.updateRememberedValue(onAdd)
                    }
                    ComposeBridge.run(composer) { OutlinedButton(
                        onAdd as () -> Unit,
                        base.padding(start = 8f.dp),
                        content = BlockUtils.addCustomButtonContent
                    ) }
                    // Closes the row node, so the entry rows that follow are emitted as its
                    // siblings rather than inside the row.
                    impl.endNode()
                    val prefs: SharedPreferences = BlockUtils.prefs
                    // A missing key yields the empty default, so the loop then emits no rows.
                    val customs = prefs.getStringSet("customs", emptySet())!!
                    // Sorting gives a stable order, for example {"b.org", "a.org"} is shown as
                    // a.org then b.org, which keeps each row matched to the same remembered slot.
                    for (pkg in customs.toList().sorted()) {
                        val changed = impl.changed(pkg) or impl.changedInstance(context) or impl.changed(name) or impl.changed(title)
                        var onClick = impl.rememberedValue()
                        if (changed || onClick === empty) {
                            // Each entry gets its own handler that captures pkg together with
                            // context, name and title.
                            onClick = BuddyAction(pkg, context, name, title, 0)
                            impl.updateRememberedValue(onClick)
                        }
                        BlockerScreens.LabeledTextRow(pkg, onClick as () -> Unit, composer, 0)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> return Unit
        }
    }
}
