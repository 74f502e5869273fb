/*
 * Renders the bodies of several authentication and confirmation screens through one function
 * object whose integer type picks the body: a terms-acceptance column, aux-token states, a support
 * contact list with a formatted phone number, a nickname box, an email support text with a button,
 * and email and SMS confirmation boxes. Each constructor stores up to three payload values plus an
 * action, and apply later casts them to the types its branch expects, so a value of the wrong type
 * fails with a ClassCastException only when that branch runs. Every branch first runs a skip test
 * on the changed flags. Most branches then emit a layout node, fill it, and close their groups in
 * the reverse order they were opened.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

import android.content.Context
import androidx.compose.runtime.Composer
import auxtoken.AuxTokenStates
import checks.Requirements
import com.obtano.massmediablock.direct.R
import dimens.DimensionLocals
import dimens.Dimensions
import enums.FormatOrdinals
import functions.InputHandler
import functions.ThreeArgFunction
import handlers.ChainedAction
import hashing.HashKeys
import java.util.Locale
import keys.CompositeKeys
import kotlin.jvm.functions.Function0
import lambdas.ContextAction
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.Fills
import layout.LayoutWeight
import layout.PaddingInsets
import layout.Paddings
import links.LinkItems
import material.TextRenderer
import node.NodeOps
import node.UiNodes
import nodes.NodeSetup
import phone.BranchErrors
import phone.FormatRule
import phone.PhoneFormatter
import phone.PhoneNumberData
import results.Completion
import results.Failure2
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenScreenMarker
import ru.evtatia.sdk.auth.auxToken.presentation.ContentState
import ru.evtatia.sdk.auth.auxToken.presentation.ErrorState
import ru.evtatia.sdk.auth.auxToken.presentation.IdleState
import ru.evtatia.sdk.auth.nickname.presentation.NicknameContent
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData
import ru.evtatia.sdk.auth.utils.PhoneUtilHolder
import ru.evtatia.sdk.kassa.payments.api.PrimaryButtons
import ru.evtatia.sdk.kassa.payments.model.NavBackStackArgs
import ru.evtatia.sdk.kassa.payments.model.NavControllerHelper
import ru.evtatia.sdk.kassa.payments.model.mapper.ErrorMapper
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.SbpBankListUiKt
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreens
import ru.evtatia.sdk.kassa.payments.paymentOptionList.StringResources
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.ConfirmUiKit
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmContent
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmLoading
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmUiState
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmContent
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmError
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmLoading
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmUiState
import runtime.ComposerBackend
import runtime.Nodes
import runtime.SlotMarkers
import app.ui.selection.PageState
import scroll.ScrollModifiers
import support.SupportCallback
import textstyle.TextLook
import theme.ThemeValues
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import app.ui.util2.UiHelpersKt
import widgets.StyledTexts

/**
 * Composable content lambdas of several screens; [type] selects which body is rendered.
 */
class AcceptTermsScreenLambda : ThreeArgFunction {
    /**
     * Selects the branch of apply: 0 to 5 each have their own body, and any other value, negative
     * ones included, renders the SmsConfirmUiState body.
     */
    @JvmField
    val type: Int

    /**
     * Per type: 0 a nullable RemoteConfig, 1 an AuxTokenScreenMarker, 2 the email callback, 3 a
     * NicknameContent, 4 an EmailTechnicalSupportBottomSheetData, 5 an EmailConfirmUiState, any
     * other an SmsConfirmUiState.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val action: Function0<*>

    /**
     * Per type: 0 a Config, 1 the error callback, 2 the phone callback, 3 an InputHandler, 4 a
     * SupportCallback, 5 the secondary callback, any other an InputHandler.
     */
    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, action: Function0<*>, third: Any?, type: Int) {
        // Stores the arguments as given; the four constructors differ only in parameter order, and
        // apply reads the fields the same way whichever was used.
        this.type = type
        this.first = first
        this.second = second
        this.action = action
        this.third = third
    }

    /**
     * The receiver is the padding for every type except 2 and 4, which do not read it. Every path
     * returns Completion.instance, the skip path included, and a state of an unexpected type
     * throws instead of rendering.
     */
    override fun apply(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val type = this.type
        val rootModifier = ModifierRoot.instance
        // nextSlot returns this marker for a slot not yet written, so types 2 and 4 compare
        // against it to build their click handlers on first composition.
        val emptySlot = SlotMarkers.empty
        val action = this.action
        val done = Completion.instance
        val third = this.third
        val second = this.second
        val first = this.first
        when (type) {
            0 -> {
                val padding = receiver as PaddingInsets
                val composer = composerValue as Composer
                // Worked example for the test below: flags 16 with bits 1 and 2 clear make the
                // composer check the padding; if it is unchanged, 16 or 2 = 18 and 18 and 0x13 =
                // 18, so the body may be skipped; if it changed, 16 or 4 = 20 and 20 and 0x13 =
                // 16, so the body runs. Flags that already hold 2 or 4 do not query the composer.
                val changedFlags = (changedValue as Number).toInt()
                // skip the body when the padding is unchanged and the composer allows it
                if (((if ((changedFlags and 6) == 0) changedFlags or (if ((composer as ComposerBackend).changed(padding)) 4 else 2) else changedFlags) and 0x13) == 18) {
                    val composerImpl = composer as ComposerBackend
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return done
                    }
                }
                // The outer column fills the maximum size inset by the received padding and holds
                // the scrolling column followed by the button.
                val modifier = Paddings.withInsets(Fills.maxSize, padding)
                // A null config is allowed; the title, description and button text then fall back
                // to empty strings.
                val config = first as RemoteConfig?
                val uiState = second as AcceptTermsState
                // Unlike config, this cast is not nullable, so a null third value throws here.
                val sdkConfig = third as Config
                val top = Arrangements.top
                val start = Alignments.start
                val columnPolicy = ColumnPolicies.policyFor(top, start, composer, 0)
                val keyHash = Nodes.keyHash(composer)
                val composerImpl = composer as ComposerBackend
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val nodeOps = UiNodes.companion
                val factory = NodeOps.create
                // Opens the outer column node. A node is created only while inserting and is
                // reused otherwise; the endGroup(true) at the end of this branch closes it, so
                // added content must stay between the two.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val keySetter = NodeSetup.setPolicyAndLocals(nodeOps, composer, columnPolicy, composer, locals)
                // The key hash is written on insertion or when the stored slot differs from it,
                // and is left alone otherwise.
                if (composerImpl.inserting || composerImpl.nextSlot() != keyHash) {
                    HashKeys.update(keyHash, composer, keyHash, keySetter)
                }
                val setModifier = NodeOps.setModifier
                Nodes.set(composer, materialized, setModifier)
                // Requires a positive weight before the weight modifier is built; the constant 1.0
                // meets it.
                if (!(1.0f > 0.0)) {
                    Requirements.illegalArgument("invalid weight; must be greater than zero")
                }
                // The inner column gets weight 1.0 and a vertical scroll whose state comes from
                // ScrollModifiers.rememberState with this composer.
                val scrollModifier = ScrollModifiers.verticalScroll(LayoutWeight(1.0f, true), ScrollModifiers.rememberState(composer))
                val innerPolicy = ColumnPolicies.policyFor(top, start, composer, 0)
                val innerKeyHash = Nodes.keyHash(composer)
                val innerLocals = composerImpl.currentLocals()
                val innerMaterialized = ModifierMaterializer.materialize(composer, scrollModifier)
                // The nested node follows the same create-or-reuse steps as the outer one and is
                // closed by the endGroup(true) right after the version caption.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val innerKeySetter = NodeSetup.setPolicyAndLocals(nodeOps, composer, innerPolicy, composer, innerLocals)
                if (composerImpl.inserting || composerImpl.nextSlot() != innerKeyHash) {
                    HashKeys.update(innerKeyHash, composer, innerKeyHash, innerKeySetter)
                }
                Nodes.set(composer, innerMaterialized, setModifier)
                val horizontalSpace = ThemeValues.spaces(composer).medium
                val root = ModifierRoot.instance
                // The title is padded horizontally by the theme's medium space and gets 0
                // vertically.
                val titleModifier = Paddings.symmetric(root, horizontalSpace, 0.0f, 2)
                val acceptTermsScreenTitle = config?.acceptTermsScreenTitle ?: ""
                TextRenderer.render(acceptTermsScreenTitle, titleModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        ThemeValues.typography(composer).title, composer, 0, 0, 65532)
                val descriptionTopSpace = ThemeValues.spaces(composer).medium
                val descriptionModifier = Paddings.sidesWithDefaults(root, ThemeValues.spaces(composer).medium, descriptionTopSpace,
                        ThemeValues.spaces(composer).medium, 0.0f, 8)
                val acceptTermsScreenDescription = config?.acceptTermsScreenDescription ?: ""
                // The description goes through linkedText rather than TextRenderer, as body text
                // in the primary text color, with medium space on start, top and end.
                NavControllerHelper.linkedText(descriptionModifier, acceptTermsScreenDescription,
                        TextLook.withColor(ThemeValues.typography(composer).body, ThemeValues.colors(composer).text.primary, 0L, null, null,
                                0L, 0L, null, null, 16777214), null, 0, null, composer, 0, 56)
                val partnerCardsSdkVersion = sdkConfig.partnerCardsSdkVersion
                // The version caption has its own replace group, so its presence changing with
                // partnerCardsSdkVersion stays inside this group; the endGroup(false) after the if
                // closes it.
                composerImpl.startReplaceGroup(-1129553217)
                if (partnerCardsSdkVersion != null) {
                    val versionTopSpace = ThemeValues.spaces(composer).extraLarge
                    val versionModifier = Paddings.sidesWithDefaults(root, ThemeValues.spaces(composer).medium, versionTopSpace,
                            ThemeValues.spaces(composer).medium, 0.0f, 8)
                    // The version is inserted into the auth_sdk_version format string and shown as
                    // a caption in the secondary text color.
                    val versionText = StringResources.formatted(R.string.auth_sdk_version, arrayOf<Any?>(partnerCardsSdkVersion), composer)
                    val captionStyle = ThemeValues.typography(composer).caption
                    TextRenderer.render(versionText, versionModifier, ThemeValues.colors(composer).text.secondary, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, captionStyle, composer, 0, 0, 65528)
                }
                composerImpl.endGroup(false)
                // Closes the scrolling column, so the button that follows is placed in the outer
                // column below the scrolled area.
                composerImpl.endGroup(true)
                val buttonTopSpace = ThemeValues.spaces(composer).large
                val buttonBottomSpace = ThemeValues.spaces(composer).medium
                // The button has medium space on start and end, large space above, medium space
                // below, and spans the full width.
                val buttonModifier = Paddings.sides(root, ThemeValues.spaces(composer).medium, buttonTopSpace,
                        ThemeValues.spaces(composer).medium, buttonBottomSpace).then(Fills.maxWidth)
                val acceptTermsScreenActionText = config?.acceptTermsScreenActionText ?: ""
                // Passes the state's loading flag as the third argument and the stored action as
                // the handler.
                PrimaryButtons.button(acceptTermsScreenActionText, buttonModifier, uiState.loading, false,
                        this.action, composer, 0, 8)
                // Closes the outer column node opened at the start of this branch.
                composerImpl.endGroup(true)
                return done
            }
            1 -> {
                val padding = receiver as PaddingInsets
                val composer = composerValue as Composer
                val changedFlags = (changedValue as Number).toInt()
                // Same padding-based skip test as type 0.
                if (((if ((changedFlags and 6) == 0) changedFlags or (if ((composer as ComposerBackend).changed(padding)) 4 else 2) else changedFlags) and 0x13) == 18) {
                    val composerImpl = composer as ComposerBackend
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return done
                    }
                }
                // The padding goes onto the root modifier before the maximum-size fill, the
                // reverse of the order used in type 0.
                val modifier = Paddings.withInsets(rootModifier, padding).then(Fills.maxSize)
                // The screen state picks the body; second goes to the content view together with
                // action, and third only to the error view.
                val screenState = first as AuxTokenScreenMarker
                val onContentAction = second as Function0<*>
                val onErrorAction = third as Function0<*>
                val columnPolicy = ColumnPolicies.policyFor(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = Nodes.keyHash(composer)
                val composerImpl = composer as ComposerBackend
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val nodeOps = UiNodes.companion
                val factory = NodeOps.create
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val keySetter = NodeSetup.setPolicyAndLocals(nodeOps, composer, columnPolicy, composer, locals)
                if (composerImpl.inserting || composerImpl.nextSlot() != keyHash) {
                    HashKeys.update(keyHash, composer, keyHash, keySetter)
                }
                Nodes.set(composer, materialized, NodeOps.setModifier)
                // Each state renders in its own replace group with a distinct key, so switching
                // state replaces the previous group's content.
                if (screenState is ContentState) {
                    composerImpl.startReplaceGroup(219492396)
                    AuxTokenStates.showContent(screenState, action, onContentAction, composer, 6)
                    composerImpl.endGroup(false)
                } else if (screenState is IdleState) {
                    composerImpl.startReplaceGroup(219498540)
                    AuxTokenStates.showIdle(composer, 0)
                    composerImpl.endGroup(false)
                } else {
                    // A state that is none of the three known types throws the error from
                    // BranchErrors.unexpectedBranch.
                    if (screenState !is ErrorState) {
                        throw BranchErrors.unexpectedBranch(219490584, composerImpl, false)
                    }
                    composerImpl.startReplaceGroup(219500707)
                    AuxTokenStates.showError(screenState, onErrorAction, composer, 0)
                    composerImpl.endGroup(false)
                }
                // Closes the column node.
                composerImpl.endGroup(true)
                return done
            }
            2 -> {
                // No receiver is read; the title and the two link items are emitted straight into
                // the caller's layout without a node of their own.
                val composer = composerValue as Composer
                val changedFlags = (changedValue as Number).toInt()
                val onPhoneClick = third as Function0<*>
                val onEmailClick = first as Function0<*>
                // Skip test without a receiver parameter: it needs bit 4 set and bit 0 clear.
                // Flags 16 give 16 and 0x11 = 16, so the body may be skipped, while 17 gives 17
                // and the body runs.
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as ComposerBackend
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return done
                    }
                }
                // Locale.ROOT keeps the uppercasing independent of the device locale's case rules.
                val title = StringResources.string(composer, R.string.auth_yandex_acquire_registration_support)
                        .uppercase(Locale.ROOT)
                UiHelpersKt.sheetTitle(title, null, 0, composer, 0)
                val emailText = StringResources.string(composer, R.string.auth_contact_dialog_email)
                val composerImpl = composer as ComposerBackend
                composerImpl.startReplaceGroup(-44933086)
                // The email handler is kept in a slot and rebuilt only when action or onEmailClick
                // changed, or when the slot is still empty; otherwise the link item gets the same
                // instance.
                val emailChanged = composerImpl.changed(action) or composerImpl.changed(onEmailClick)
                var emailClick = composerImpl.nextSlot()
                if (emailChanged || emailClick === emptySlot) {
                    // Built with 2 and both callbacks; the phone handler below uses 3 with the
                    // phone callback.
                    emailClick = ChainedAction(2, action, onEmailClick)
                    composerImpl.rememberSlot(emailClick)
                }
                val onEmail = emailClick as Function0<*>
                composerImpl.endGroup(false)
                LinkItems.item(emailText, null, null, 0L, false, onEmail, composer, 0, 2046)
                composerImpl.startReplaceGroup(-943981937)
                // Reads the Dimensions value from DimensionLocals inside a replace group; its
                // large size becomes the bottom padding of the phone item.
                val dimensions = composerImpl.consume(DimensionLocals.local) as Dimensions
                composerImpl.endGroup(false)
                val bottomSpace = dimensions.large
                val phoneModifier = Paddings.sidesWithDefaults(ModifierRoot.instance, 0.0f, 0.0f, 0.0f, bottomSpace, 7)
                val phone = second as String
                // parse the support phone number; on failure the raw value is shown
                var formattedPhone: Any? = try {
                    PhoneUtilHolder.formatter.parse(phone, null)
                } catch (e: Throwable) {
                    // Any Throwable from parsing, not only a parse error, becomes a Failure2
                    // through ErrorMapper.failure, and the raw string is shown later.
                    ErrorMapper.failure(e)
                }
                // Builds the display text: the national digits, rewritten by the first matching
                // format rule if there is one, then any extension, then a country-code prefix
                // chosen by FormatOrdinals.ordinal(2).
                if (formattedPhone !is Failure2) {
                    val phoneNumber = formattedPhone as PhoneNumberData
                    val formatter = PhoneUtilHolder.formatter
                    // Starts with room for 20 characters and grows as needed; setLength(0) leaves
                    // it empty before the first append.
                    val builder = StringBuilder(20)
                    builder.setLength(0)
                    val countryCode = phoneNumber.countryCode
                    var nationalNumber = PhoneFormatter.nationalNumber(phoneNumber)
                    // A country code missing from regionCodes skips rule matching, the extension
                    // and the prefix, so only the national number is written.
                    if (formatter.regionCodes.containsKey(countryCode)) {
                        val metadata = formatter.metadataFor(countryCode, formatter.regionCodeFor(countryCode))
                        val patterns = formatter.patterns
                        // International formats are preferred; when the metadata has none, the
                        // national formats are tried.
                        val iterator = (if (metadata.intlFormats.size != 0) metadata.intlFormats else metadata.formats).iterator()
                        while (true) {
                            var rule: FormatRule?
                            if (iterator.hasNext()) {
                                rule = iterator.next() as FormatRule
                                // Only the last leading-digits pattern of a rule is checked, and
                                // only as a prefix match through lookingAt; a rule with no such
                                // patterns goes straight to the full-pattern test.
                                var size = rule.leadingDigitsPatterns.size
                                if (size != 0) {
                                    size--
                                    if (!patterns.patternFor(rule.leadingDigitsPatterns.get(size) as String).matcher(nationalNumber).lookingAt()) {
                                        continue
                                    }
                                }
                                // The rule's pattern must match the whole national number,
                                // otherwise the next rule is tried; when rules run out, rule is
                                // null and the digits stay unchanged.
                                if (!patterns.patternFor(rule.pattern).matcher(nationalNumber).matches()) {
                                    continue
                                }
                            } else {
                                rule = null
                            }
                            if (rule != null) {
                                val replacement = rule.format
                                // Applies the rule's format as a regex replacement; for example,
                                // pattern (\d{3})(\d{4}) with format $1 $2 turns 1234567 into 123
                                // 4567.
                                nationalNumber = patterns.patternFor(rule.pattern).matcher(nationalNumber).replaceAll(replacement)
                            }
                            builder.append(nationalNumber)
                            // An extension is added only when it is flagged and non-empty, after
                            // the metadata's preferred prefix if it has one, otherwise after the
                            // text ext. surrounded by spaces.
                            if (phoneNumber.hasExtension && phoneNumber.extension.length > 0) {
                                if (metadata.hasPreferredExtnPrefix) {
                                    builder.append(metadata.preferredExtnPrefix)
                                    builder.append(phoneNumber.extension)
                                } else {
                                    builder.append(" ext. ")
                                    builder.append(phoneNumber.extension)
                                }
                            }
                            // Prefix parts are inserted at index 0 in reverse order. With country
                            // code 7 and digits 123 4567, ordinal 0 gives +7123 4567, 1 gives +7
                            // 123 4567, 3 gives tel:+7-123 4567, and any other ordinal adds no
                            // prefix.
                            when (FormatOrdinals.ordinal(2)) {
                                0 -> builder.insert(0, countryCode).insert(0, '+')
                                1 -> builder.insert(0, " ").insert(0, countryCode).insert(0, '+')
                                3 -> builder.insert(0, "-").insert(0, countryCode).insert(0, '+').insert(0, "tel:")
                            }
                            // The loop ends after the first rule found or after the rules run out,
                            // so the number is written once.
                            break
                        }
                    } else {
                        builder.append(nationalNumber)
                    }
                    // On success formattedPhone now holds the formatted String in place of the
                    // parsed object.
                    formattedPhone = builder.toString()
                }
                // Shows the formatted number, or the raw input when parsing failed.
                val phoneText = StringResources.formatted(R.string.auth_contact_dialog_phone,
                        arrayOf<Any?>((if (formattedPhone !is Failure2) formattedPhone else phone) as String?), composer)
                composerImpl.startReplaceGroup(-44921502)
                // The phone handler is kept in a slot the same way as the email handler, keyed on
                // action and onPhoneClick.
                val phoneChanged = composerImpl.changed(action) or composerImpl.changed(onPhoneClick)
                var phoneClick = composerImpl.nextSlot()
                if (phoneChanged || phoneClick === emptySlot) {
                    phoneClick = ChainedAction(3, action, onPhoneClick)
                    composerImpl.rememberSlot(phoneClick)
                }
                val onPhone = phoneClick as Function0<*>
                composerImpl.endGroup(false)
                LinkItems.item(phoneText, phoneModifier, null, 0L, false, onPhone, composer, 0, 2044)
                return done
            }
            3 -> {
                val padding = receiver as PaddingInsets
                val composer = composerValue as Composer
                val changedFlags = (changedValue as Number).toInt()
                if (((if ((changedFlags and 6) == 0) changedFlags or (if ((composer as ComposerBackend).changed(padding)) 4 else 2) else changedFlags) and 0x13) == 18) {
                    val composerImpl = composer as ComposerBackend
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return done
                    }
                }
                // Applies the padding only, with no fill; the box aligns its content to the top
                // start.
                val modifier = Paddings.withInsets(rootModifier, padding)
                val nicknameContent = first as NicknameContent
                val nickname = second as String
                val onInput = third as InputHandler
                val boxPolicy = BoxPolicies.policyFor(Alignments.topStart, false)
                val keyHash = Nodes.keyHash(composer)
                val composerImpl = composer as ComposerBackend
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val nodeOps = UiNodes.companion
                val factory = NodeOps.create
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val keySetter = NodeSetup.setPolicyAndLocals(nodeOps, composer, boxPolicy, composer, locals)
                if (composerImpl.inserting || composerImpl.nextSlot() != keyHash) {
                    HashKeys.update(keyHash, composer, keyHash, keySetter)
                }
                Nodes.set(composer, materialized, NodeOps.setModifier)
                // The box only wraps the nickname screen, which receives the content, the current
                // nickname, the input handler and the stored action.
                UiHelpersKt.nicknameScreen(nicknameContent, nickname, onInput, this.action, composer, 0)
                composerImpl.endGroup(true)
                return done
            }
            4 -> {
                val composer = composerValue as Composer
                val changedFlags = (changedValue as Number).toInt()
                // second must be a Context and third a SupportCallback; both go into the support
                // button's handler.
                val supportCallback = third as SupportCallback
                val context = second as Context
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as ComposerBackend
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return done
                    }
                }
                val fillWidth = Fills.maxWidth
                val startSpace = ThemeValues.spaces(composer).medium
                val endSpace = ThemeValues.spaces(composer).medium
                // The text spans the full width with medium space on all four sides.
                val textModifier = Paddings.sides(fillWidth, startSpace, ThemeValues.spaces(composer).medium, endSpace,
                        ThemeValues.spaces(composer).medium)
                // Shows the text of the bottom sheet data as body text in the primary text color.
                StyledTexts.text((first as EmailTechnicalSupportBottomSheetData).text, textModifier, 0L, 0L, 0L,
                        0L, 0, false, 0, 0,
                        TextLook.withColor(ThemeValues.typography(composer).body, ThemeValues.colors(composer).text.primary, 0L, null, null,
                                0L, 0L, null, null, 16777214), composer, 0, 65532)
                // The button gets medium space on start, end and bottom and 0 on top, since the
                // text above already ends with medium space.
                val buttonModifier = Paddings.sidesWithDefaults(fillWidth, ThemeValues.spaces(composer).medium, 0.0f,
                        ThemeValues.spaces(composer).medium, ThemeValues.spaces(composer).medium, 2)
                val buttonText = StringResources.string(composer, R.string.auth_email_confirm_support_button)
                val composerImpl = composer as ComposerBackend
                composerImpl.startReplaceGroup(-847991937)
                // The context and callback are compared with changedInstance and the action with
                // changed; a change in any of the three, or an empty slot, rebuilds the
                // ContextAction.
                val supportChanged = composerImpl.changed(action) or composerImpl.changedInstance(context) or
                        composerImpl.changedInstance(supportCallback)
                var supportClick = composerImpl.nextSlot()
                if (supportChanged || supportClick === emptySlot) {
                    supportClick = ContextAction(action, context, supportCallback, 10)
                    composerImpl.rememberSlot(supportClick)
                }
                val onSupportClick = supportClick as Function0<*>
                composerImpl.endGroup(false)
                // Passes false where type 0 passes the loading flag.
                PrimaryButtons.button(buttonText, buttonModifier, false, false, onSupportClick, composer, 0, 12)
                return done
            }
            5 -> {
                val padding = receiver as PaddingInsets
                val composer = composerValue as Composer
                val changedFlags = (changedValue as Number).toInt()
                if (((if ((changedFlags and 6) == 0) changedFlags or (if ((composer as ComposerBackend).changed(padding)) 4 else 2) else changedFlags) and 0x13) == 18) {
                    val composerImpl = composer as ComposerBackend
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return done
                    }
                }
                // A centered box fills the maximum size inside the padding.
                val modifier = Paddings.withInsets(Fills.maxSize, padding)
                val center = Alignments.center
                val uiState = first as EmailConfirmUiState
                val onInput = second as InputHandler
                val onSecondaryAction = third as Function0<*>
                val boxPolicy = BoxPolicies.policyFor(center, false)
                val keyHash = Nodes.keyHash(composer)
                val composerImpl = composer as ComposerBackend
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeOps.create
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // This branch sets the policy and locals one at a time and updates the key hash
                // through CompositeKeys, whereas types 0, 1 and 3 use NodeSetup and HashKeys.
                Nodes.set(composer, boxPolicy, NodeOps.setPolicy)
                Nodes.set(composer, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composerImpl.inserting || composerImpl.nextSlot() != keyHash) {
                    CompositeKeys.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Nodes.set(composer, materialized, NodeOps.setModifier)
                // A loading state shows PaymentAuthScreens.loading, a content state shows the
                // email confirmation view with the input handler, the action and the secondary
                // callback, and a ConfirmUiKit state shows the error view built from its own
                // title, message, action text and handler.
                if (uiState is EmailConfirmLoading) {
                    composerImpl.startReplaceGroup(1775196385)
                    PaymentAuthScreens.loading(composer, 0)
                    composerImpl.endGroup(false)
                } else if (uiState is EmailConfirmContent) {
                    composerImpl.startReplaceGroup(1775304327)
                    NavBackStackArgs.emailConfirmContent(uiState, onInput, this.action, onSecondaryAction,
                            composer, 0)
                    composerImpl.endGroup(false)
                } else {
                    // Any other state type throws.
                    if (uiState !is ConfirmUiKit) {
                        throw BranchErrors.unexpectedBranch(1719831137, composerImpl, false)
                    }
                    composerImpl.startReplaceGroup(1775627192)
                    val errorTitle = uiState.title
                    val errorMessage = uiState.message
                    val onErrorAction = uiState.onAction
                    PaymentAuthScreens.error(errorTitle, errorMessage, uiState.actionText, onErrorAction, composer, 0)
                    composerImpl.endGroup(false)
                }
                // Closes the box node.
                composerImpl.endGroup(true)
                return done
            }
            else -> {
                // Reached for every type outside 0 to 5.
                val padding = receiver as PaddingInsets
                val composer = composerValue as Composer
                val changedFlags = (changedValue as Number).toInt()
                if (((if ((changedFlags and 6) == 0) changedFlags or (if ((composer as ComposerBackend).changed(padding)) 4 else 2) else changedFlags) and 0x13) == 18) {
                    val composerImpl = composer as ComposerBackend
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return done
                    }
                }
                val modifier = Paddings.withInsets(Fills.maxSize, padding)
                val center = Alignments.center
                val uiState = first as SmsConfirmUiState
                // The PageState is passed only to the content view.
                val pageState = second as PageState
                val onInput = third as InputHandler
                val boxPolicy = BoxPolicies.policyFor(center, false)
                val keyHash = Nodes.keyHash(composer)
                val composerImpl = composer as ComposerBackend
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeOps.create
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Nodes.set(composer, boxPolicy, NodeOps.setPolicy)
                Nodes.set(composer, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composerImpl.inserting || composerImpl.nextSlot() != keyHash) {
                    CompositeKeys.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Nodes.set(composer, materialized, NodeOps.setModifier)
                // Loading and error use the same PaymentAuthScreens views as type 5; only
                // SmsConfirmContent gets the page state, the input handler and the action.
                if (uiState is SmsConfirmLoading) {
                    composerImpl.startReplaceGroup(-1604920167)
                    PaymentAuthScreens.loading(composer, 0)
                    composerImpl.endGroup(false)
                } else if (uiState is SmsConfirmError) {
                    composerImpl.startReplaceGroup(1787153739)
                    val actionText = uiState.actionText
                    PaymentAuthScreens.error(uiState.title, uiState.message, actionText, uiState.onAction, composer, 0)
                    composerImpl.endGroup(false)
                } else {
                    if (uiState !is SmsConfirmContent) {
                        throw BranchErrors.unexpectedBranch(-1604921477, composerImpl, false)
                    }
                    composerImpl.startReplaceGroup(-1604908874)
                    SbpBankListUiKt.confirmContent(pageState, uiState, onInput, this.action, composer, 0)
                    composerImpl.endGroup(false)
                }
                // Closes the box node.
                composerImpl.endGroup(true)
                return done
            }
        }
    }

    /**
     * Fills the same fields as the first constructor, with third typed as InputHandler.
     */
    constructor(first: Any?, second: Any?, third: InputHandler, action: Function0<*>, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
        this.action = action
    }

    /**
     * Takes the action as the second argument; the values land in the same fields as in the other
     * constructors.
     */
    constructor(first: Any?, action: Function0<*>, second: Any?, third: Any?, type: Int) {
        this.type = type
        this.first = first
        this.action = action
        this.second = second
        this.third = third
    }

    /**
     * Fixes type to 2, the support contact body: the email callback goes in first, the phone
     * string in second and the phone callback in third.
     */
    constructor(action: Function0<*>, onEmailClick: Function0<*>, phone: String, onPhoneClick: Function0<*>) {
        this.type = 2
        this.action = action
        this.first = onEmailClick
        this.second = phone
        this.third = onPhoneClick
    }
}
