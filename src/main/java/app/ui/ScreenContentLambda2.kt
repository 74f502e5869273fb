/*
 * Adapts three different composable calls to one two-argument function, and the constructor used
 * picks which one invoke runs by setting kind. Kind 0 passes its three slots, a content function,
 * the flag and two Function0 callbacks to LayoutDefaults.SlotLayout. Kind 2 passes two strings, a
 * ProcessType, a RemoteConfig, a string, the flag and a Function1 to s_2.a. Kind 1 builds a layout
 * node from a FieldMeasurePolicy itself and then emits selection handles for the captured
 * ScreenState. The fields are untyped and each branch casts them back, so a branch only works with
 * the field layout that its own constructor stored.
 */
package app.ui

import androidx.compose.runtime.Composer
import density.ScreenNavigator
import input.ScreenActions
import input.ScreenCallbacks
import lambdas.ComposableFunction
import modifiers.ModifierEmpty
import modifiers.ModifierUtils
import node.ComposeUiNodes
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.email.confirm.presentation.s_2
import runtime.ComposerHelpers
import runtime.ComposerImpl
import selection.ScreenState
import textfield.FieldMeasurePolicy
import textfield.HandleMode
import app.ui.compose.ScreenViewState
import textfield.SelectionHandles

class ScreenContentLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Set to 0, 1 or 2 by the three constructors; invoke runs its else branch (s_2.a) for any
     * value other than 0 or 1.
     */
    val kind: Int
    val arg0: Any?
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val callback: Any?
    val flag: Boolean
    val callbackExtra: Any?
    val flags: Int

    /**
     * Constructor for kind 2; every argument keeps its own field, and the last branch of invoke
     * casts them back to the same types.
     */
    constructor(
        arg0: String,
        arg1: ProcessType,
        arg2: RemoteConfig,
        arg3: String,
        callback: String,
        flag: Boolean,
        callbackExtra: Function1<Any?, Unit>,
        flags: Int
    ) {
        kind = 2
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.callback = callback
        this.flag = flag
        this.callbackExtra = callbackExtra
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // In every branch p1 is the Composer; only kind 1 reads p2, and kinds 0 and 2 fall through
        // to the final return Unit.
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = ComposerHelpers.updateChangedFlags(flags or 1)
                LayoutDefaults.SlotLayout(
                    arg0 as ComposableFunction,
                    arg1 as ComposableFunction,
                    arg2 as ComposableFunction,
                    arg3 as Function2<Composer, Int, Unit>,
                    flag,
                    callback as Function0<Unit>,
                    callbackExtra as Function0<Unit>,
                    composer,
                    changed
                )
            }

            1 -> {
                val state = arg0 as ScreenState
                val viewState = arg1 as ScreenViewState
                val onChange = arg2 as Function1<Any?, Unit>
                val actions = arg3 as ScreenActions
                val callbacks = callback as ScreenCallbacks
                val navigator = callbackExtra as ScreenNavigator
                val composer = p1 as Composer
                val bits = p2 as Int
                var show = true
                // Only the low two bits of p2 count here: for bits 2 or 6, execute is false; for
                // bits 3, execute is true and skipBit is 1; shouldExecute decides from both.
                val execute = (bits and 3) != 2
                val skipBit = bits and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(skipBit, execute)) {
                    val policy = FieldMeasurePolicy(viewState, onChange, actions, callbacks, navigator, flags)
                    // The Long compound key hash is folded to an Int with Long.hashCode and set on
                    // every executed pass, with no comparison against a remembered value.
                    val keyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                    val localMap = impl.currentCompositionLocalMap
                    val modifier = ModifierUtils.materialize(composer, ModifierEmpty.instance)
                    val factory = ComposeUiNodes.nodeFactory
                    // The node is opened here, created only while inserting and reused otherwise;
                    // the setters below must come after this choice and before end(true) closes
                    // the node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposerHelpers.set(composer, policy, ComposeUiNodes.setMeasurePolicy)
                    ComposerHelpers.set(composer, localMap, ComposeUiNodes.setLocalMap)
                    ComposerHelpers.set(composer, keyHash, ComposeUiNodes.setKeyHash)
                    // The init block runs between the key-hash and modifier setters, so the node
                    // already has its policy, locals and hash when it runs.
                    ComposerHelpers.initialize(composer, ComposeUiNodes.initBlock)
                    ComposerHelpers.set(composer, modifier, ComposeUiNodes.setModifier)
                    impl.end(true)
                    val handle = viewState.handleMode
                    val none = HandleMode.None
                    val enabled = this.flag
                    // Handles are shown only for an attached field with an active handle while enabled
                    if (handle != none && viewState.coordinates != null) {
                        val coordinates = viewState.coordinates!!
                        if (!coordinates.isAttached || !enabled) {
                            show = false
                        }
                    } else {
                        show = false
                    }
                    // This call happens on every executed pass, even when show is false, so the
                    // callee receives the visibility rather than being left out.
                    SelectionHandles.selectionToolbarAndHandles(state, show, composer, 0)
                    // Each branch opens and closes its own replace group with a distinct key, so
                    // the slot table keeps a different group depending on whether the cursor
                    // handle is drawn; drawing needs both Cursor mode and flag set.
                    if (viewState.handleMode == HandleMode.Cursor && enabled) {
                        impl.startReplaceGroup(-714666198)
                        SelectionHandles.cursorHandle(state, composer, 0)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-714589318)
                        impl.end(false)
                    }
                } else {
                    // When shouldExecute returns false nothing is emitted and the composer jumps
                    // over the whole group.
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                val changed = ComposerHelpers.updateChangedFlags(flags or 1)
                s_2.a(
                    arg0 as String,
                    arg1 as ProcessType,
                    arg2 as RemoteConfig,
                    arg3 as String,
                    callback as String,
                    flag,
                    callbackExtra as Function1<Any?, Unit>,
                    composer,
                    changed
                )
            }
        }
        return Unit
    }

    /**
     * Constructor for kind 0; callback and callbackExtra hold Function0 values here, matching the
     * casts in the first branch of invoke.
     */
    constructor(
        arg0: ComposableFunction,
        arg1: ComposableFunction,
        arg2: ComposableFunction,
        arg3: Function2<Composer, Int, Unit>,
        flag: Boolean,
        callback: Function0<Unit>,
        callbackExtra: Function0<Unit>,
        flags: Int
    ) {
        kind = 0
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.flag = flag
        this.callback = callback
        this.callbackExtra = callbackExtra
        this.flags = flags
    }

    /**
     * Constructor for kind 1; the parameters land in shifted fields (the Function1 in arg2, the
     * ScreenActions in arg3, the ScreenNavigator in callbackExtra), which is the order in which
     * the kind-1 branch of invoke casts them back.
     */
    constructor(
        arg0: ScreenState,
        arg1: ScreenViewState,
        flag: Boolean,
        callbackExtra: Function1<Any?, Unit>,
        arg2: ScreenActions,
        callback: ScreenCallbacks,
        arg3: ScreenNavigator,
        flags: Int
    ) {
        kind = 1
        this.arg0 = arg0
        this.arg1 = arg1
        this.flag = flag
        this.arg2 = callbackExtra
        this.arg3 = arg2
        this.callback = callback
        this.callbackExtra = arg3
        this.flags = flags
    }
}
