/*
 * Implements a single three-argument function object that renders one of thirteen pieces of UI
 * content, chosen by screenId, for auth, two-factor and QR flows. Each call receives three things:
 * a content parameter (padding values or a column or row scope), the Composer, and an Int of
 * change flags. Every branch first uses the flags and the composer to decide whether it may skip
 * its body. Padding-driven branches emit their own layout nodes and must close every group and
 * node they open, in reverse order. Sheet and top-bar branches draw text, buttons or a close
 * action inside the scope they are given, wired to the stored callback.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation

import androidx.compose.runtime.Composer
import androidx.fragment.app.UnmatchedBranchException
import checks.InlineChecks
import com.obtano.massmediablock.direct.R
import components.FinishingComponents
import components.SheetTitles
import countries.CountryList
import dimens.DimensionLocals
import dimens.Dimensions
import finish.PasswordFinishViews
import helpers.ComposeHelpers
import keyhash.KeyHashApplier
import lambdas.IndexedLambda
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnContentScope
import layout.ColumnLayouts
import layout.PaddingModifiers
import layout.PaddingValues
import layout.RowContentScope
import layout.SizeModifiers
import layout.WeightModifier
import app.ui.BottomSheetHost
import node.NodeCompanion
import node.UiNodeHolder
import ru.evtatia.sdk.auth.QrAuthConfig
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureState
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessSheet
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangePhoneSuccessSheet
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.InfoSheet
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishContent
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishInitial
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishState
import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesState
import ru.evtatia.sdk.auth.qrAuth.failure.presentation.QrFailureState
import ru.evtatia.sdk.kassa.payments.api.ButtonComposables
import ru.evtatia.sdk.kassa.payments.model.mapper.TopBarActions
import ru.evtatia.sdk.kassa.payments.model.mapper.TwoFaHelpScreen
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreens
import ru.evtatia.sdk.kassa.payments.paymentOptionList.ResourceStrings
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.TwoFaHelpContent
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.TwoFaHelpState
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmContent
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmState
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmContent
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmState
import runtime.ComposeState
import runtime.ComposerImpl
import runtime.ComposerSentinels
import runtime.CompositionHelpers
import runtime.MutableState
import app.ui.util2.UiHelpersKt
import semantics.TestTagKt
import textstyle.ComposableContent
import theme.ThemeValues
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import updaters.KeyHashUpdates

/**
 * Holds one captured state value, one callback and a screenId that selects the branch in invoke.
 * Each branch casts state and callback to the exact types it needs, so pairing an id with the
 * wrong state or callback type fails with a ClassCastException at the first cast in that branch.
 * Branch 6 needs a Function1 callback. Every other branch that reads the callback needs a
 * Function0.
 */
class ComposeContentLambda(
    @JvmField val state: Any?,
    @JvmField val callback: Function<*>,
    @JvmField val screenId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the callback first and accepts only a Function0, then forwards to the primary
     * constructor with state first. An instance meant for branch 6, which casts the callback to
     * Function1, therefore cannot be built through this constructor.
     */
    constructor(callback: Function0<*>, state: Any?, screenId: Int) : this(state, callback, screenId)

    // Each screenId selects the body of a different composable content lambda.
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Ids 0 to 11 have their own branches. The else branch handles 12 and also any other
        // value, so an out-of-range id is drawn as the SMS close action rather than rejected.
        when (screenId) {
            0 -> {
                val paddingValues = o as PaddingValues
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Bits 6 of the flags describe the padding argument. When the caller supplied
                // none, the composer compares the padding with its last value and ORs in 4 if it
                // changed or 2 if not. For example, changed=16 with identical padding gives
                // dirty=18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Skips only when the padding is known unchanged (bit 2), bit 16 is set, bit 1 is
                // clear and the composer is skipping. With dirty=18: 18 and 0x13 = 18, so the body
                // is skipped. With dirty=20 (padding changed): 20 and 0x13 = 16, so the body runs
                // again.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Fills the whole size and insets it by the padding passed in, so content
                    // stays clear of the host's bars.
                    val modifier = PaddingModifiers.withPadding(SizeModifiers.fillMaxSize, paddingValues)
                    val arrangement = Arrangements.center
                    val state = this.state as ConfirmationHelpState
                    val callback = this.callback as Function0<*>
                    // Builds a column measure policy that centres children vertically and aligns
                    // them to the start.
                    val policy = ColumnLayouts.columnPolicy(arrangement, Alignments.start, composer, 6)
                    val keyHash = CompositionHelpers.currentKeyHash(composer)
                    val composerImpl = composer as ComposerImpl
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeCompanion = UiNodeHolder.companion
                    val nodeFactory = NodeCompanion.nodeFactory
                    // Starts a reusable node group; every call from here must be balanced by the
                    // end(true) at the bottom of this branch.
                    composerImpl.startReusableNode()
                    // On first composition a new layout node is created from the factory. On later
                    // passes the existing node is reused, so the setters below only need to apply
                    // changed values.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Applies the measure policy and the composition locals to the node and
                    // returns the setter used for the key hash.
                    val setKeyHash = ComposeHelpers.applyPolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                    // Writes the composite key hash only when inserting, or when the remembered
                    // hash differs from the current one, which avoids a redundant node update on
                    // every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashApplier.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    CompositionHelpers.update(composer, materializedModifier, NodeCompanion.setModifier)
                    // Wraps the conditional content in its own replace group, so the group
                    // structure stays consistent whether or not anything is drawn.
                    composerImpl.startReplaceGroup(632507986)
                    // Only ConfirmationHelpContentState draws anything. Any other state leaves the
                    // column empty.
                    if (state is ConfirmationHelpContentState) {
                        ComposeHelpers.confirmationHelpContent(state, callback, composer, 0)
                    }
                    // Closes the replace group first, then the node. Reversing these calls would
                    // unbalance the composer's groups.
                    composerImpl.end(false)
                    composerImpl.end(true)
                }
            }
            1 -> {
                val paddingValues = o as PaddingValues
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Unlike branch 0, starts from the empty modifier rather than a fill-size one,
                    // and lays out in a box anchored top-start.
                    val modifier = PaddingModifiers.withPadding(ModifierRoot.empty, paddingValues)
                    val state = this.state as OauthFailureState?
                    val callback = this.callback as Function0<*>
                    val policy = BoxLayouts.boxPolicy(Alignments.topStart, false)
                    val keyHash = CompositionHelpers.currentKeyHash(composer)
                    val composerImpl = composer as ComposerImpl
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeCompanion = UiNodeHolder.companion
                    val nodeFactory = NodeCompanion.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setKeyHash = ComposeHelpers.applyPolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashApplier.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    CompositionHelpers.update(composer, materializedModifier, NodeCompanion.setModifier)
                    composerImpl.startReplaceGroup(-622312406)
                    // A null state throws UnmatchedBranchException. A non-null state is not read
                    // further; only the callback reaches failureContent.
                    if (state == null) {
                        throw UnmatchedBranchException()
                    }
                    FinishingComponents.failureContent(callback, composer, 0)
                    composerImpl.end(false)
                    composerImpl.end(true)
                }
            }
            2 -> {
                // The email is read before the skip check, so the cast to ChangeEmailSuccessSheet
                // happens even on passes that end up skipped.
                val state = this.state as ChangeEmailSuccessSheet
                val email = state.email
                val scope = o as ColumnContentScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Column-scope branches have no dirty computation of their own: they skip only
                // when the caller set bit 16 and left bit 1 clear. For example, 16 and 0x11 = 16
                // skips, while 17 and 0x11 = 17 runs.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // This group always opens and closes, even when email is null, so the title's
                    // presence does not shift the groups that follow.
                    composerImpl.startReplaceGroup(-2102072374)
                    // The title is shown only when an email exists, because the email is its sole
                    // format argument.
                    if (email != null) {
                        val taggedModifier = TestTagKt.testTag(ModifierRoot.empty, "ChangeEmailSuccessBottomSheetTestTags.titleText")
                            .then(SizeModifiers.fillMaxWidth)
                        val startPadding = ThemeValues.dimens(composerImpl).medium
                        val endPadding = ThemeValues.dimens(composerImpl).medium
                        val titleModifier = PaddingModifiers.paddingWithDefaults(
                            taggedModifier, startPadding, ThemeValues.dimens(composerImpl).medium, endPadding, 0.0f, 8
                        )
                        val title: String
                        // isChange picks the "change" wording over the "add" wording. Each choice
                        // sits in its own keyed group, so switching between them replaces rather
                        // than reuses the slot.
                        if (state.isChange) {
                            composerImpl.startReplaceGroup(-1527488176)
                            title = ResourceStrings.stringWithArgs(
                                R.string.auth_change_email_success_title_change, arrayOf<Any>(email), composerImpl
                            )
                            composerImpl.end(false)
                        } else {
                            composerImpl.startReplaceGroup(-1527363277)
                            title = ResourceStrings.stringWithArgs(
                                R.string.auth_change_email_success_title_add, arrayOf<Any>(email), composerImpl
                            )
                            composerImpl.end(false)
                        }
                        BottomSheetHost.text(
                            title, titleModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            ThemeValues.typography(composerImpl).title, composerImpl, 0, 65532
                        )
                    }
                    // Closes the optional-title group before the always-present body text and
                    // button.
                    composerImpl.end(false)
                    val fillWidth = SizeModifiers.fillMaxWidth
                    val startPadding = ThemeValues.dimens(composerImpl).medium
                    val endPadding = ThemeValues.dimens(composerImpl).medium
                    val textModifier = PaddingModifiers.paddingSides(
                        fillWidth, startPadding, ThemeValues.dimens(composerImpl).small, endPadding,
                        ThemeValues.dimens(composerImpl).medium
                    )
                    // Draws the body text in the body style recoloured to the theme's secondary
                    // text colour.
                    BottomSheetHost.text(
                        ResourceStrings.string(composerImpl, R.string.auth_change_email_success_text_add_marketing),
                        textModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        ComposableContent.copyStyle(
                            ThemeValues.typography(composerImpl).body, ThemeValues.colors(composerImpl).text.secondary,
                            0L, null, null, 0L, 0L, null, null, 16777214
                        ),
                        composerImpl, 0, 65532
                    )
                    val buttonModifier = PaddingModifiers.paddingWithDefaults(
                        fillWidth, ThemeValues.dimens(composerImpl).medium, 0.0f,
                        ThemeValues.dimens(composerImpl).medium, ThemeValues.dimens(composerImpl).medium, 2
                    )
                    // The primary button fills the width with medium side and bottom padding and
                    // calls the stored Function0 when pressed.
                    ButtonComposables.primaryButton(
                        ResourceStrings.string(composerImpl, R.string.auth_change_phone_success_button),
                        buttonModifier, false, false, this.callback as Function0<*>, composerImpl, 0, 12
                    )
                }
            }
            3 -> {
                // Phone variant of branch 2: same layout, one title string, and no change/add
                // choice.
                val phone = (this.state as ChangePhoneSuccessSheet).phone
                val scope = o as ColumnContentScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // Keeps the optional phone title inside a fixed group so later siblings keep
                    // stable positions.
                    composerImpl.startReplaceGroup(1984041211)
                    if (phone != null) {
                        val taggedModifier = TestTagKt.testTag(ModifierRoot.empty, "ChangePhoneSuccessBottomSheetTestTags.titleText")
                            .then(SizeModifiers.fillMaxWidth)
                        val startPadding = ThemeValues.dimens(composerImpl).medium
                        val endPadding = ThemeValues.dimens(composerImpl).medium
                        val titleModifier = PaddingModifiers.paddingWithDefaults(
                            taggedModifier, startPadding, ThemeValues.dimens(composerImpl).medium, endPadding, 0.0f, 8
                        )
                        // Formats the title with the phone number as its only argument; when phone
                        // is null, no title is drawn.
                        BottomSheetHost.text(
                            ResourceStrings.stringWithArgs(R.string.auth_change_phone_success_title, arrayOf<Any>(phone), composerImpl),
                            titleModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            ThemeValues.typography(composerImpl).title, composerImpl, 0, 65532
                        )
                    }
                    composerImpl.end(false)
                    val fillWidth = SizeModifiers.fillMaxWidth
                    val startPadding = ThemeValues.dimens(composerImpl).medium
                    val endPadding = ThemeValues.dimens(composerImpl).medium
                    val textModifier = PaddingModifiers.paddingSides(
                        fillWidth, startPadding, ThemeValues.dimens(composerImpl).small, endPadding,
                        ThemeValues.dimens(composerImpl).medium
                    )
                    // Explanatory text below the title, padded at the sides and in the body style
                    // with the secondary colour.
                    BottomSheetHost.text(
                        ResourceStrings.string(composerImpl, R.string.auth_change_phone_success_text),
                        textModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        ComposableContent.copyStyle(
                            ThemeValues.typography(composerImpl).body, ThemeValues.colors(composerImpl).text.secondary,
                            0L, null, null, 0L, 0L, null, null, 16777214
                        ),
                        composerImpl, 0, 65532
                    )
                    val buttonModifier = PaddingModifiers.paddingWithDefaults(
                        fillWidth, ThemeValues.dimens(composerImpl).medium, 0.0f,
                        ThemeValues.dimens(composerImpl).medium, ThemeValues.dimens(composerImpl).medium, 2
                    )
                    // The button text comes from resources while the click goes to the stored
                    // callback.
                    ButtonComposables.primaryButton(
                        ResourceStrings.string(composerImpl, R.string.auth_change_phone_success_button),
                        buttonModifier, false, false, this.callback as Function0<*>, composerImpl, 0, 12
                    )
                }
            }
            4 -> {
                // Draws a title and a button, both taken directly from the InfoSheet. No groups
                // are opened because nothing here is conditional.
                val state = this.state as InfoSheet
                val scope = o as ColumnContentScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fillWidth = SizeModifiers.fillMaxWidth
                    // The title gets medium padding on all sides.
                    val titleModifier = PaddingModifiers.paddingAll(fillWidth, ThemeValues.dimens(composer).medium)
                    BottomSheetHost.text(
                        state.title, titleModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        ThemeValues.typography(composer).title, composer, 0, 65532
                    )
                    val buttonModifier = PaddingModifiers.paddingWithDefaults(
                        fillWidth, ThemeValues.dimens(composer).medium, 0.0f,
                        ThemeValues.dimens(composer).medium, ThemeValues.dimens(composer).medium, 2
                    )
                    // The button label is state.buttonText, and the click runs the stored
                    // callback.
                    ButtonComposables.primaryButton(
                        state.buttonText, buttonModifier, false, false, this.callback as Function0<*>,
                        composer, 0, 12
                    )
                }
            }
            5 -> {
                val paddingValues = o as PaddingValues
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = PaddingModifiers.withPadding(SizeModifiers.fillMaxSize, paddingValues)
                    val state = this.state as PasswordFinishState
                    val callback = this.callback as Function0<*>
                    // Column arranged from the top rather than centred as in branch 0.
                    val policy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = CompositionHelpers.currentKeyHash(composer)
                    val composerImpl = composer as ComposerImpl
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeCompanion = UiNodeHolder.companion
                    val nodeFactory = NodeCompanion.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setKeyHash = ComposeHelpers.applyPolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashApplier.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    CompositionHelpers.update(composer, materializedModifier, NodeCompanion.setModifier)
                    composerImpl.startReplaceGroup(1219329671)
                    // PasswordFinishContent draws the finished view. PasswordFinishInitial draws
                    // nothing. Any other subtype throws UnmatchedBranchException.
                    if (state is PasswordFinishContent) {
                        PasswordFinishViews.finishedContent(callback, composer, 6)
                    } else if (state !is PasswordFinishInitial) {
                        throw UnmatchedBranchException()
                    }
                    composerImpl.end(false)
                    composerImpl.end(true)
                }
            }
            6 -> {
                val scope = o as ColumnContentScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // This is the only branch whose callback is a one-argument function, invoked with
                // the selected item.
                val onCountrySelected = this.callback as Function1<*, *>
                val state = this.state as CountriesState
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Sheet title drawn above the list.
                    SheetTitles.title(
                        ResourceStrings.string(composer, R.string.auth_phone_countries_screen_title), null, 0, composer, 0
                    )
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-781721751)
                    // The click handler is rebuilt only when the state instance or the callback
                    // changed. Otherwise the remembered handler is reused, so countryList sees the
                    // same lambda across recompositions.
                    val invalid = composerImpl.changedInstance(state) or composerImpl.changed(onCountrySelected)
                    var remembered = composerImpl.rememberedValue()
                    // The EMPTY sentinel means nothing has been remembered yet, as on first
                    // composition, so a handler is created and stored.
                    if (invalid || remembered == ComposerSentinels.EMPTY) {
                        remembered = IndexedLambda(20, state, onCountrySelected)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onItemClick = remembered as Function1<*, *>
                    composerImpl.end(false)
                    // Apart from the click handler, countryList receives only null and false
                    // arguments here.
                    CountryList.countryList(null, null, null, null, null, null, false, onItemClick, composer, 0, 255)
                }
            }
            7 -> {
                val paddingValues = o as PaddingValues
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // fillSize is kept because the inner box reuses it.
                    val fillSize = SizeModifiers.fillMaxSize
                    val modifier = PaddingModifiers.withPadding(fillSize, paddingValues)
                    val state = this.state as QrFailureState
                    val callback = this.callback as Function0<*>
                    val policy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = CompositionHelpers.currentKeyHash(composer)
                    val composerImpl = composer as ComposerImpl
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeCompanion = UiNodeHolder.companion
                    val nodeFactory = NodeCompanion.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setKeyHash = ComposeHelpers.applyPolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashApplier.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The same modifier setter is shared by the outer column and the inner box.
                    val setModifier = NodeCompanion.setModifier
                    CompositionHelpers.update(composer, materializedModifier, setModifier)
                    // A second node, a box that fills the column and centres its content, nested
                    // inside the column.
                    val boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false)
                    val boxKeyHash = CompositionHelpers.currentKeyHash(composer)
                    val boxLocalMap = composerImpl.currentLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(composer, fillSize)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setBoxKeyHash = ComposeHelpers.applyPolicyAndLocals(nodeCompanion, composer, boxPolicy, composer, boxLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        KeyHashApplier.apply(boxKeyHash, composer, boxKeyHash, setBoxKeyHash)
                    }
                    CompositionHelpers.update(composer, boxModifier, setModifier)
                    // Title by failure: null gives the canceled title, RulesViolationFailure gives
                    // the time-out title, and any other Failure gives the fail title.
                    val failure: Failure? = state.failure
                    composerImpl.startReplaceGroup(-1635714163)
                    val title: String
                    if (failure == null) {
                        composerImpl.startReplaceGroup(-517451776)
                        title = ResourceStrings.string(composer, R.string.auth_qr_failure_title_canceled)
                        composerImpl.end(false)
                    } else if (failure is RulesViolationFailure) {
                        composerImpl.startReplaceGroup(-517448960)
                        title = ResourceStrings.string(composer, R.string.auth_qr_failure_title_time_out)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-517446788)
                        title = ResourceStrings.string(composer, R.string.auth_qr_failure_title_fail)
                        composerImpl.end(false)
                    }
                    composerImpl.end(false)
                    val buttonText = ResourceStrings.string(composer, R.string.auth_qr_failure_rescan)
                    // Subtitle by failure: null and RulesViolationFailure both give the refresh
                    // subtitle, and any other Failure gives the fail subtitle. For example, a
                    // RulesViolationFailure yields the time-out title with the refresh subtitle.
                    val subtitleFailure: Failure? = state.failure
                    composerImpl.startReplaceGroup(1540503365)
                    val subtitle: String
                    if (subtitleFailure == null) {
                        composerImpl.startReplaceGroup(-1873074944)
                        subtitle = ResourceStrings.string(composer, R.string.auth_qr_failure_subtitle_refresh)
                        composerImpl.end(false)
                    } else if (subtitleFailure is RulesViolationFailure) {
                        composerImpl.startReplaceGroup(-1873072064)
                        subtitle = ResourceStrings.string(composer, R.string.auth_qr_failure_subtitle_refresh)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-1873069827)
                        subtitle = ResourceStrings.string(composer, R.string.auth_qr_failure_subtitle_fail)
                        composerImpl.end(false)
                    }
                    composerImpl.end(false)
                    // Shows the result screen with a close icon and a rescan button whose click
                    // runs the stored callback.
                    UiHelpersKt.resultScreen(
                        null, PaymentAuthScreens.painter(R.drawable.ic_close_m, composer, 0), title, subtitle,
                        buttonText, false, false, callback, composer, 0, 97
                    )
                    // The first end(true) closes the centred box and the second closes the outer
                    // column, mirroring the two startReusableNode calls.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
            }
            8 -> {
                val paddingValues = o as PaddingValues
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fillSize = SizeModifiers.fillMaxSize
                    val modifier = PaddingModifiers.withPadding(fillSize, paddingValues)
                    val callback = this.callback as Function0<*>
                    // The config may be null, in which case the subtitle falls back to a resource
                    // string.
                    val config = this.state as QrAuthConfig?
                    val arrangement = Arrangements.top
                    val alignment = Alignments.start
                    val policy = ColumnLayouts.columnPolicy(arrangement, alignment, composer, 0)
                    val keyHash = CompositionHelpers.currentKeyHash(composer)
                    val composerImpl = composer as ComposerImpl
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeCompanion = UiNodeHolder.companion
                    val nodeFactory = NodeCompanion.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setKeyHash = ComposeHelpers.applyPolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashApplier.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeCompanion.setModifier
                    CompositionHelpers.update(composer, materializedModifier, setModifier)
                    if (!(1.0f > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true gives the inner column all remaining height, which
                    // pushes the button below it to the bottom of the outer column.
                    val weight = WeightModifier(1.0f, true)
                    // The inner column reuses the outer column's top arrangement and start
                    // alignment.
                    val innerPolicy = ColumnLayouts.columnPolicy(arrangement, alignment, composer, 0)
                    val innerKeyHash = CompositionHelpers.currentKeyHash(composer)
                    val innerLocalMap = composerImpl.currentLocalMap()
                    val innerModifier = ModifierMaterializer.materialize(composer, weight)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setInnerKeyHash = ComposeHelpers.applyPolicyAndLocals(nodeCompanion, composer, innerPolicy, composer, innerLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                        KeyHashApplier.apply(innerKeyHash, composer, innerKeyHash, setInnerKeyHash)
                    }
                    CompositionHelpers.update(composer, innerModifier, setModifier)
                    val title = ResourceStrings.string(composer, R.string.auth_qr_success_title)
                    // Reads the optional custom subtitle only when a config is present.
                    val authQrSuccessSubtitle: String? = if (config != null) {
                        config.authQrSuccessSubtitle
                    } else {
                        null
                    }
                    composerImpl.startReplaceGroup(-1102683362)
                    // A null custom subtitle falls back to the default success subtitle. A
                    // non-null one, even if empty, is shown as given.
                    val subtitle = if (authQrSuccessSubtitle == null) {
                        ResourceStrings.string(composer, R.string.auth_qr_success_subtitle)
                    } else {
                        authQrSuccessSubtitle
                    }
                    composerImpl.end(false)
                    // The result screen here has a check icon and no button or click handler; the
                    // OK button is drawn separately below.
                    UiHelpersKt.resultScreen(
                        fillSize, PaymentAuthScreens.painter(R.drawable.ic_apply_m, composer, 0), title, subtitle,
                        null, false, false, null, composer, 6, 240
                    )
                    // Closes the weighted inner column, so the button that follows becomes a
                    // sibling of it in the outer column.
                    composerImpl.end(true)
                    val fillWidth = SizeModifiers.fillMaxWidth
                    composerImpl.startReplaceGroup(-943981937)
                    // The dimensions local is read three times, each time in its own group with
                    // the same key. All three reads supply medium values for start, end and bottom
                    // padding.
                    val dimensLocal = DimensionLocals.local
                    val startDimens = composerImpl.consume(dimensLocal) as Dimensions
                    composerImpl.end(false)
                    val startPadding = startDimens.medium
                    composerImpl.startReplaceGroup(-943981937)
                    val endDimens = composerImpl.consume(dimensLocal) as Dimensions
                    composerImpl.end(false)
                    val endPadding = endDimens.medium
                    composerImpl.startReplaceGroup(-943981937)
                    val bottomDimens = composerImpl.consume(dimensLocal) as Dimensions
                    composerImpl.end(false)
                    val buttonModifier = PaddingModifiers.paddingWithDefaults(
                        fillWidth, startPadding, 0.0f, endPadding, bottomDimens.medium, 2
                    )
                    // The OK button is pinned under the weighted column and runs the stored
                    // callback.
                    ButtonComposables.primaryButton(
                        ResourceStrings.string(composer, R.string.auth_qr_success_ok),
                        buttonModifier, false, false, callback, composer, 0, 12
                    )
                    // Closes the outer column opened at the start of this branch.
                    composerImpl.end(true)
                }
            }
            9 -> {
                val scope = o as ColumnContentScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val padding = ThemeValues.dimens(composer).medium
                    val modifier = PaddingModifiers.paddingAll(ModifierRoot.empty, padding)
                    // The state must be a MutableState whose value is a String. The value is
                    // formatted into the timer text, and a non-String value throws a
                    // ClassCastException when the cast is made.
                    val timer: ComposeState<*> = this.state as MutableState<*>
                    // An inner column with medium padding on all sides holds the title, content
                    // and timer texts.
                    val policy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = CompositionHelpers.currentKeyHash(composer)
                    val composerImpl = composer as ComposerImpl
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeCompanion = UiNodeHolder.companion
                    val nodeFactory = NodeCompanion.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setKeyHash = ComposeHelpers.applyPolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashApplier.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    CompositionHelpers.update(composer, materializedModifier, NodeCompanion.setModifier)
                    val fillWidth = SizeModifiers.fillMaxWidth
                    BottomSheetHost.text(
                        ResourceStrings.string(composer, R.string.auth_wait_confirmation_title), fillWidth,
                        0L, 0L, 0L, 0L, 0, false, 0, 0, ThemeValues.typography(composer).headline, composer, 48, 65532
                    )
                    // The description sits a medium gap below the headline.
                    val contentModifier = PaddingModifiers.paddingWithDefaults(
                        fillWidth, 0.0f, ThemeValues.dimens(composer).medium, 0.0f, 0.0f, 13
                    )
                    BottomSheetHost.text(
                        ResourceStrings.string(composer, R.string.auth_wait_confirmation_content), contentModifier,
                        0L, 0L, 0L, 0L, 0, false, 0, 0, ThemeValues.typography(composer).body, composer, 0, 65532
                    )
                    // The timer sits a large gap below the description.
                    val timerModifier = PaddingModifiers.paddingWithDefaults(
                        fillWidth, 0.0f, ThemeValues.dimens(composer).large, 0.0f, 0.0f, 13
                    )
                    BottomSheetHost.text(
                        ResourceStrings.stringWithArgs(
                            R.string.auth_wait_confirmation_timer, arrayOf<Any>(timer.value as String), composer
                        ),
                        timerModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, ThemeValues.typography(composer).body,
                        composer, 0, 65532
                    )
                    // Closes the padded inner column before the button, so the button lies in the
                    // caller's column scope with its own padding.
                    composerImpl.end(true)
                    val buttonModifier = PaddingModifiers.paddingWithDefaults(
                        fillWidth, ThemeValues.dimens(composer).medium, 0.0f,
                        ThemeValues.dimens(composer).medium, ThemeValues.dimens(composer).medium, 2
                    )
                    // Confirmation button running the stored callback.
                    ButtonComposables.primaryButton(
                        ResourceStrings.string(composer, R.string.auth_wait_confirmation_ok),
                        buttonModifier, false, false, this.callback as Function0<*>, composer, 0, 12
                    )
                }
            }
            10 -> {
                val paddingValues = o as PaddingValues
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = PaddingModifiers.withPadding(SizeModifiers.fillMaxSize, paddingValues)
                    val arrangement = Arrangements.center
                    // Mirrors branch 0 for the two-factor help state, with a centred column that
                    // fills the padded area.
                    val state = this.state as TwoFaHelpState
                    val callback = this.callback as Function0<*>
                    val policy = ColumnLayouts.columnPolicy(arrangement, Alignments.start, composer, 6)
                    val keyHash = CompositionHelpers.currentKeyHash(composer)
                    val composerImpl = composer as ComposerImpl
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = NodeCompanion.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Sets the measure policy and locals through separate update calls rather than
                    // the combined helper used elsewhere. The key hash is written under the same
                    // insert-or-changed rule.
                    CompositionHelpers.update(composer, policy, NodeCompanion.setMeasurePolicy)
                    CompositionHelpers.update(composer, localMap, NodeCompanion.setLocalMap)
                    val setKeyHash = NodeCompanion.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdates.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    CompositionHelpers.update(composer, materializedModifier, NodeCompanion.setModifier)
                    composerImpl.startReplaceGroup(-1220689458)
                    // Only TwoFaHelpContent draws content. Other states leave the column empty.
                    if (state is TwoFaHelpContent) {
                        TwoFaHelpScreen.content(state, callback, composer, 0)
                    }
                    composerImpl.end(false)
                    composerImpl.end(true)
                }
            }
            11 -> {
                val scope = o as RowContentScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Row-scope branch for the top bar. Nothing is drawn unless the state is
                    // EmailConfirmContent.
                    val state = this.state as EmailConfirmState
                    if (state is EmailConfirmContent) {
                        // The close action stays disabled while isProgress is true, so the flow
                        // cannot be closed mid-request.
                        TopBarActions.closeAction(0, composer, this.callback as Function0<*>, !state.isProgress)
                    }
                }
            }
            else -> {
                val scope = o as RowContentScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // SMS counterpart of branch 11, with the same rule: the close action is shown
                    // only for SmsConfirmContent and is disabled while in progress.
                    val state = this.state as SmsConfirmState
                    if (state is SmsConfirmContent) {
                        TopBarActions.closeAction(0, composer, this.callback as Function0<*>, !state.isProgress)
                    }
                }
            }
        }
        // Every branch draws only by side effect on the composer, so the result is always Unit.
        return Unit
    }
}
