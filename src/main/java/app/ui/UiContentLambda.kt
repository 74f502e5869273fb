/*
 * Packs eleven behaviours into one two-argument function: kind picks the branch and state holds
 * the single object that branch captured. Most branches take a Composer and changed bits, decide
 * from them whether to run or skip to the group end, and then either emit one layout node (column,
 * box or row) around captured content or call a text, box or screen composable. Kind 9 is
 * different: it is built by the no-arg constructor around a ContainerHolder, takes a z_2 and an
 * n0_2 array, and returns one of the array's elements. Any kind outside 0 to 9 renders content
 * driven by the progress flow of a captured WebViewFragment.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import blocks.SemanticsBlock
import com.obtano.massmediablock.direct.R
import draw.ClipModifiers
import flows.ComposeState
import foundation.IndicationModifiers
import handlers.ModifierLambda
import handlers.SelectorLambda
import kotlin.reflect.KFunction
import lambdas.ComposableFunction
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnPolicy
import layout.ColumnScopes
import layout.ModifierHelper
import layout.RowPolicy
import layout.RowScopes
import layout.Sizes
import measure.LayoutIds
import modifiers.Alignments
import modifiers.ModifierEmpty
import modifiers.ModifierUtils
import node.ComposeUiNodes
import resources.ProgressState
import resources.Strings
import ru.fp.sdk.corext.k6_2
import ru.evtatia.sdk.auth.auxToken.impl.f_2
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.a_2
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.b_2
import ru.evtatia.sdk.kassa.payments.model.n0_2
import ru.evtatia.sdk.kassa.payments.model.z_2
import ru.evtatia.sdk.kassa.payments.threeDS.WebViewFragment
import ru.evtatia.sdk.kassa.payments.ui.compose.FragmentComposeViewKt
import runtime.ComposableNone
import runtime.ComposerHelpers
import runtime.ComposerImpl
import runtime.SnapshotState
import runtime.ValueState
import sbp.SbpConfirmationScreens
import semantics.ContainerHolder
import semantics.SemanticsModifiers
import semantics.SortComparator
import tokens.ShapeTokens
import updates.KeyHashUpdates

class UiContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chosen by the caller in the two-argument constructor and fixed at 9 by the no-arg one; any
     * value outside 0 to 9 reaches the WebViewFragment branch.
     */
    val kind: Int
    /**
     * Untyped capture; each branch casts it to the one type it needs, so a kind paired with the
     * wrong object fails with a ClassCastException at invoke time.
     */
    val state: Any?

    constructor(o: Any?, kind: Int) {
        this.kind = kind
        this.state = o
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These shared values are read once before dispatch: RowScopes.instance is passed to row
        // content in kinds 2 and 3, and ComposableNone.value is compared with rememberedValue to
        // detect a remember slot that has not been filled yet.
        val rowScope = RowScopes.instance
        val empty = ComposableNone.value
        val emptyModifier = ModifierEmpty.instance
        val unit = Unit
        val captured = state
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Only the low two bits of changed count: for changed 2, execute is false and
                // skipBit is 0; for changed 3, execute is true and skipBit is 1; shouldExecute
                // then decides between running and skipping.
                val execute = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(skipBit, execute)) {
                    val content = captured as ComposableFunction
                    // A column that stacks from the top and aligns children to the start; the
                    // captured content is later invoked with ColumnScopes.instance as its
                    // receiver.
                    val policy = ColumnPolicy.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = ComposerHelpers.currentCompositeKeyHash(composer)
                    val localMap = impl.currentCompositionLocalMap
                    val modifier = ModifierUtils.materialize(composer, emptyModifier)
                    val factory = ComposeUiNodes.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposerHelpers.set(composer, policy, ComposeUiNodes.setMeasurePolicy)
                    ComposerHelpers.set(composer, localMap, ComposeUiNodes.setLocalMap)
                    val setKeyHash = ComposeUiNodes.setKeyHash
                    // The key hash is written only while inserting or when the remembered value
                    // differs from the current hash, so an unchanged recomposition skips the
                    // update; kinds 1, 2, 3 and 5 repeat this check.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdates.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerHelpers.set(composer, modifier, ComposeUiNodes.setModifier)
                    // The content is invoked after every setter and before end(true), so whatever
                    // it emits becomes children of this column node.
                    content.invoke(ColumnScopes.instance, composer, 6)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }

            7 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val execute = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(skipBit, execute)) {
                    // Shows the captured string with every other text parameter left at its null,
                    // zero or false default, followed by the composer and the trailing flag
                    // values.
                    Texts.text(
                        captured as String,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }

            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val slot = captured as DialogSlot
                val execute = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(skipBit, execute)) {
                    // The string is resolved through the composer on each executed pass, and it
                    // feeds the semantics block below.
                    val string = Strings.getString(composer, R.string.m3c_dialog)
                    val modifier = Sizes.sizeIn(
                        slot.modifier as Modifier,
                        DialogDefaults.minWidth,
                        DialogDefaults.maxWidth,
                        10
                    )
                    // The semantics block is rebuilt only when the resolved string changes or the
                    // slot is still empty, so a changed resource string yields a fresh
                    // PickedUriResult while an unchanged one reuses the remembered instance.
                    val stringChanged = impl.changed(string)
                    var block = impl.rememberedValue()
                    if (stringChanged || block === empty) {
                        block = PickedUriResult(string, 0)
                        impl.updateRememberedValue(block)
                    }
                    // The size limits from slot.modifier come first, and the semantics are chained
                    // after them with then.
                    val modifier1 = modifier.then(
                        SemanticsModifiers.semantics(emptyModifier, false, block as Function1<Any?, Unit>)
                    )
                    // A box placing its child at the top start, with the Boolean argument true,
                    // unlike kind 5, which passes false.
                    val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, true)
                    val keyHash = ComposerHelpers.currentCompositeKeyHash(composer)
                    val localMap = impl.currentCompositionLocalMap
                    val modifier2 = ModifierUtils.materialize(composer, modifier1)
                    val factory = ComposeUiNodes.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposerHelpers.set(composer, boxPolicy, ComposeUiNodes.setMeasurePolicy)
                    ComposerHelpers.set(composer, localMap, ComposeUiNodes.setLocalMap)
                    val setKeyHash = ComposeUiNodes.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdates.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerHelpers.set(composer, modifier2, ComposeUiNodes.setModifier)
                    (slot.content as ComposableFunction).invoke(composer, 0)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }

            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val data = captured as ScreenData
                val execute = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(skipBit, execute)) {
                    // Float.NaN leaves the maximum height unspecified, so LayoutDefaults.minHeight
                    // is only the lower bound of the row. Its width is full and it is padded
                    // by data.contentPadding.
                    val modifier = SemanticsModifiers.semantics(
                        Sizes.heightIn(
                            ModifierHelper.padding(Sizes.fillMaxWidth, data.contentPadding),
                            LayoutDefaults.minHeight,
                            Float.NaN
                        ),
                        false,
                        SemanticsBlock(10)
                    )
                    val start = Arrangements.start
                    // Children are spaced by LayoutDefaults.itemSpacing and centred vertically;
                    // the policy is taken from RowPolicy together with the composer.
                    val arrangement = Arrangements.spacedBy(LayoutDefaults.itemSpacing)
                    val alignment = Alignments.centerVertically
                    val content = data.content
                    val policy = RowPolicy.rowMeasurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = ComposerHelpers.currentCompositeKeyHash(composer)
                    val localMap = impl.currentCompositionLocalMap
                    val modifier1 = ModifierUtils.materialize(composer, modifier)
                    val factory = ComposeUiNodes.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposerHelpers.set(composer, policy, ComposeUiNodes.setMeasurePolicy)
                    ComposerHelpers.set(composer, localMap, ComposeUiNodes.setLocalMap)
                    val setKeyHash = ComposeUiNodes.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdates.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerHelpers.set(composer, modifier1, ComposeUiNodes.setModifier)
                    // The row content gets the shared row scope as its receiver, so it is laid out
                    // by the policy set above.
                    content.invoke(rowScope, composer, 6)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }

            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val execute = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(skipBit, execute)) {
                    // Unlike kind 2, this row packs its children to the end, has no size, padding
                    // or semantics modifier, and takes its content from the captured
                    // SignalException.
                    val arrangement = Arrangements.end
                    val alignment = Alignments.centerVertically
                    val content = (captured as SignalException).content
                    val policy = RowPolicy.rowMeasurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = ComposerHelpers.currentCompositeKeyHash(composer)
                    val localMap = impl.currentCompositionLocalMap
                    val modifier = ModifierUtils.materialize(composer, emptyModifier)
                    val factory = ComposeUiNodes.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposerHelpers.set(composer, policy, ComposeUiNodes.setMeasurePolicy)
                    ComposerHelpers.set(composer, localMap, ComposeUiNodes.setLocalMap)
                    val setKeyHash = ComposeUiNodes.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdates.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerHelpers.set(composer, modifier, ComposeUiNodes.setModifier)
                    content.invoke(rowScope, composer, 6)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }

            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val execute = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(skipBit, execute)) {
                    // Shows only the label of the captured RequestHelper, emitting no node of its
                    // own.
                    Texts.label((captured as RequestHelper).label, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }

            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val execute = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(skipBit, execute)) {
                    // The semantics block is created only when the slot is empty and is never
                    // rebuilt afterwards, because no input is checked for changes here.
                    var block = impl.rememberedValue()
                    if (block === empty) {
                        block = ModifierLambda(9)
                        impl.updateRememberedValue(block)
                    }
                    val modifier = SemanticsModifiers.semantics(emptyModifier, false, block as Function1<Any?, Unit>)
                    // The captured SnapshotState is viewed as a ValueState; its value is read
                    // later, inside the box node, on each executed pass.
                    val valueState: ValueState = captured as SnapshotState
                    val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
                    val keyHash = ComposerHelpers.currentCompositeKeyHash(composer)
                    val localMap = impl.currentCompositionLocalMap
                    val modifier1 = ModifierUtils.materialize(composer, modifier)
                    val factory = ComposeUiNodes.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposerHelpers.set(composer, boxPolicy, ComposeUiNodes.setMeasurePolicy)
                    ComposerHelpers.set(composer, localMap, ComposeUiNodes.setLocalMap)
                    val setKeyHash = ComposeUiNodes.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdates.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerHelpers.set(composer, modifier1, ComposeUiNodes.setModifier)
                    (valueState.value as Function2<Composer, Int, Unit>).invoke(composer, 0)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }

            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val execute = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(skipBit, execute)) {
                    // The modifier chain is built inside out: first the "indicatorRipple" layout
                    // id, then a clip to the resolved full shape, then an indication driven by the
                    // captured ProgressState with a ripple from RippleFactory.
                    BoxLayouts.Box(
                        IndicationModifiers.indication(
                            ClipModifiers.clip(
                                LayoutIds.layoutId(emptyModifier, "indicatorRipple"),
                                ShapeResolver.resolve(ShapeTokens.full, composer)
                            ),
                            captured as ProgressState,
                            RippleFactory.ripple(7, 0.0f)
                        ),
                        composer,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }

            8 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val screen = captured as b_2
                // This branch skips only when the low bits equal 2 and the composer reports
                // skipping; in every other case the screen is composed.
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val impl = composer as ComposerImpl
                // The remembered navigation reference is rebuilt only when a different screen
                // instance arrives or the slot is empty; otherwise the reference stored earlier is
                // reused.
                impl.startReplaceGroup(-890506979)
                val screenChanged = impl.changedInstance(screen)
                var navigate = impl.rememberedValue()
                if (screenChanged || navigate === empty) {
                    // The reference is a k6_2 built from the screen, its class, the method name
                    // navigateToBankList and that method's JVM signature taking two strings.
                    val reference = k6_2(
                        2,
                        screen,
                        b_2::class.java,
                        "navigateToBankList",
                        "navigateToBankList(Ljava/lang/String;Ljava/lang/String;)V",
                        0,
                        1
                    )
                    impl.updateRememberedValue(reference)
                    navigate = reference
                }
                val function = navigate as KFunction<*>
                impl.end(false)
                // The screen's fields are read after the first group closes; d's value must be a
                // String or the cast fails.
                val value = screen.d.value as String
                val factory = screen.a
                val formatter = screen.b
                val onNavigate = function as Function2<String, String, Unit>
                // A second replace group remembers the close callback a_2(screen, 0) under the
                // same rule: it is rebuilt only when the screen instance changes or the slot is
                // empty.
                impl.startReplaceGroup(-890503040)
                val screenChanged2 = impl.changedInstance(screen)
                var close = impl.rememberedValue()
                if (screenChanged2 || close === empty) {
                    close = a_2(screen, 0)
                    impl.updateRememberedValue(close)
                }
                val onClose = close as Function0<Unit>
                impl.end(false)
                // The navigation reference, the close callback and the three screen values go to
                // the SBP confirmation screen, with impl passed as its composer.
                SbpConfirmationScreens.SbpConfirmationScreen(onNavigate, onClose, value, formatter, factory, impl, 0)
                return unit
            }

            9 -> {
                // Here p1 and p2 are not a composer and bits but a default z_2 and an n0_2 array;
                // the branch returns the chosen element instead of Unit.
                val defaultAuthType = p1 as z_2
                val authTypeStates = p2 as Array<n0_2>
                // The state of the default type wins when that type is among the allowed ones
                val allowed: Array<n0_2>? =
                    if (((captured as ContainerHolder).items as Array<z_2>).contains(defaultAuthType)) {
                        authTypeStates
                    } else {
                        null
                    }
                // For example, if the holder's items include type T and the array holds X and Y
                // with Y.a() identical to T, Y is returned; if T is not among the items or no
                // element matches it, the fallback below is used.
                if (allowed != null) {
                    var found: n0_2? = null
                    for (candidate in allowed) {
                        if (candidate.a() === defaultAuthType) {
                            found = candidate
                            break
                        }
                    }
                    if (found != null) {
                        return found
                    }
                }
                // The fallback filters the whole array, sorts what remains with the comparator and
                // takes the first element; Sequence.first throws NoSuchElementException when the
                // filter leaves nothing, including for an empty array.
                return authTypeStates.asSequence()
                    .filter(f_2(this, 25))
                    .sortedWith(SortComparator(SelectorLambda(this, 27), 2))
                    .first()
            }

            else -> {
                // Any kind outside 0 to 9 lands here, with state cast to WebViewFragment.
                val fragment = captured as WebViewFragment
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The fragment's progress flow is collected as state starting from false, so the
                // first composition sees false until the flow emits.
                val progress = ComposeState.collectAsState(
                    fragment.progress,
                    java.lang.Boolean.FALSE,
                    composer,
                    48
                ).value as Boolean
                // The progress value and the fragment are captured in a FragmentContentLambda of
                // kind 12, wrapped by rememberComposableLambda under a fixed key and passed as the
                // content slot.
                FragmentComposeViewKt.MoneyPaymentComposeContent(
                    false,
                    ComposableLambdas.rememberComposableLambda(
                        -1381971020,
                        FragmentContentLambda(12, fragment, progress),
                        composer
                    ),
                    composer,
                    48,
                    1
                )
                return unit
            }
        }
    }

    /**
     * The only constructor that fixes the kind; it gives the kind-9 branch a new ContainerHolder,
     * whose items decide whether the default type's state wins.
     */
    constructor() {
        kind = 9
        state = ContainerHolder()
    }
}
