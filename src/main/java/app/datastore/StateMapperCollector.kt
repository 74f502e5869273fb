/*
 * Adapts one upstream flow into another by converting each value before handing it to a wrapped
 * collector, with the conversion chosen by an integer code fixed at construction. Each emit call
 * casts the incoming value to the type its code expects and emits at most one result downstream.
 * Some codes act as filters, some as projections, and some build view state or image-size objects.
 * The collector keeps no state between values; its only fields are the delegate and the code, and
 * values pass through one by one in flow order.
 */
package app.datastore

import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Constraints
import coil.size.Dimension
import kotlinx.coroutines.flow.FlowCollector
import app.spay.BindingErrorTitle
import app.spay.AttemptsErrorState
import app.spay.ClickEnabledState
import app.spay.DenyBlockMode
import app.spay.DenyMode
import app.spay.ErrorState
import app.spay.FraudMonReview
import app.spay.FraudMonReviewSource
import app.spay.LoadingOutcome
import app.spay.LogoHolder
import app.spay.MerchantData2
import app.spay.NoReviewMode
import app.spay.OtpReviewMode
import app.spay.Outcome
import app.spay.ReviewHintMode
import app.spay.ReviewModeType
import app.spay.TextState
import app.spay.TextValue
import app.serializers.ValueHolder
import ru.fp.sdk.corext.RequestConfig
import ru.fp.sdk.corext.ToggleLayout
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.otp.confirmationOneTimePasswordState
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Size as ComposeSize
import coil.size.Size as CoilSize

/** Maps each upstream value according to [kind] and forwards the result to [delegate]. */
class StateMapperCollector(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Fixes the mapping code to 2, the fraud-review mode mapping.
     */
    constructor(delegate: FlowCollector<Any?>, source: FraudMonReviewSource) : this(delegate, 2)

    /**
     * A value whose type does not match what the current code casts to fails with
     * ClassCastException instead of being skipped; only codes 4, 9 and 18 test the value's type
     * before forwarding it.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Unwraps a DataStore state: data is forwarded, a read failure rethrows the stored
                // exception so the collecting flow fails, and the final and uninitialized states
                // are treated as impossible at this point.
                when (val state = value as State<*>) {
                    is ReadException -> throw state.readException
                    is Data -> delegate.emit(state.value)
                    is Final, is UnInitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            1 -> {
                // Drops nulls, so the downstream flow sees only non-null values.
                if (value != null) delegate.emit(value)
            }
            2 -> {
                val resultMode = (value as FraudMonReview).resultMode
                val finalState = when (resultMode) {
                    is DenyBlockMode -> {
                        ReviewModeType.DENY_BLOCK_MODE
                    }
                    is DenyMode -> {
                        ReviewModeType.DENY_MODE
                    }
                    is OtpReviewMode -> {
                        ReviewModeType.OTP_REVIEW_MODE
                    }
                    is ReviewHintMode -> {
                        ReviewModeType.REVIEW_HINT_MODE
                    }
                    // No review is still emitted, as null, rather than skipped.
                    NoReviewMode -> null
                }
                delegate.emit(finalState)
            }
            3 -> {
                // Projects an outcome to its state; codes 7 and 17 do the same.
                delegate.emit((value as Outcome).state)
            }
            4 -> {
                if (value is FraudMonReview) delegate.emit(value)
            }
            5 -> {
                // A null response and a response with a single card both map to ONE_CARD; code 16
                // repeats this mapping.
                val response = value as OrderScreenDataResponse?
                delegate.emit(if (response != null && response.moreThanOneCard) ClickEnabledState.SEVERAL_CARDS else ClickEnabledState.ONE_CARD)
            }
            6 -> {
                delegate.emit((value as TextState).text)
            }
            7 -> {
                delegate.emit((value as Outcome).state)
            }
            8 -> {
                // Empty lists are dropped; a non-empty list is forwarded as the same object.
                if ((value as List<*>).isNotEmpty()) delegate.emit(value)
            }
            9 -> {
                if (value is TextState) delegate.emit(value)
            }
            10 -> {
                // The cast fails if the outcome's state is anything other than a LoadingOutcome;
                // code 12 filters on that case instead of failing.
                delegate.emit((value as Outcome).state as LoadingOutcome)
            }
            11 -> {
                // Missing merchant info gives an empty name and a null logo URL rather than
                // skipping the value.
                val body = value as ListOfCardsResponseBody
                val logoAndNameType = MerchantData2(
                    TextValue(body.merchantInfo?.merchantName ?: ""),
                    body.merchantInfo?.merchantLogoUrl,
                )
                delegate.emit(logoAndNameType)
            }
            12 -> {
                // Forwards the whole outcome, not its state, and only while that state is a
                // LoadingOutcome.
                if ((value as Outcome).state is LoadingOutcome) delegate.emit(value)
            }
            13 -> {
                delegate.emit((value as ValueHolder).value)
            }
            14 -> {
                // A null state compares unequal to SEVERAL_CARDS, so it yields false.
                delegate.emit((value as ClickEnabledState?) == ClickEnabledState.SEVERAL_CARDS)
            }
            15 -> {
                val errorEntity = (value as ErrorState).error
                // errorCode is null unless the error is an ApiError, and a null code matches none
                // of the code lists below.
                val errorCode = (errorEntity as? ErrorEntity.ApiError)?.errorCode
                val attemptsError = (errorEntity as? ErrorEntity.OTPApiError)?.errorCode
                val isBidBlockedError = errorEntity is ErrorEntity.BindingBlocked
                // Only an OTP API error's code is passed to confirmationOneTimePasswordState, and
                // only an AttemptsErrorState result selects the attempts title.
                val numberOfAttempts = attemptsError?.let { confirmationOneTimePasswordState("", it) }

                // The checks run in order, so a blocked binding wins over attempt exhaustion,
                // which wins over the API error code; for example, an ApiError with code 302 gives
                // CANCELLED_TITLE, while code 999 or any other error type gives
                // DEFAULT_ERROR_TITLE.
                val errorTitle = when {
                    isBidBlockedError -> BindingErrorTitle.BLOCKED_ERROR_TITLE
                    numberOfAttempts is AttemptsErrorState -> BindingErrorTitle.ATTEMPTS_ERROR_TITLE
                    errorCode in listOf("300", "301", "307") -> BindingErrorTitle.PAID_TITLE
                    errorCode in listOf("302", "303", "305") -> BindingErrorTitle.CANCELLED_TITLE
                    errorCode == "306" -> BindingErrorTitle.TIMEOUT_ERROR_TITLE
                    else -> BindingErrorTitle.DEFAULT_ERROR_TITLE
                }
                delegate.emit(errorTitle)
            }
            16 -> {
                val response = value as OrderScreenDataResponse?
                delegate.emit(if (response != null && response.moreThanOneCard) ClickEnabledState.SEVERAL_CARDS else ClickEnabledState.ONE_CARD)
            }
            17 -> {
                delegate.emit((value as Outcome).state)
            }
            18 -> {
                if (value is ErrorState) delegate.emit(value)
            }
            19 -> {
                val url = (value as ListOfCardsResponseBody).merchantInfo?.merchantLogoUrl
                delegate.emit(LogoHolder(url))
            }
            20 -> {
                // Finite sides are rounded to whole pixels, so a 100.6 by 40.2 draw size becomes
                // 101 by 40; an infinite side becomes Undefined, and an unspecified size requests
                // the original image size.
                val drawSize = value as ComposeSize
                // Sizes below half a pixel in either direction are skipped
                val size = if (drawSize.isUnspecified) {
                    CoilSize.ORIGINAL
                } else if (drawSize.width >= 0.5 && drawSize.height >= 0.5) {
                    CoilSize(
                        if (drawSize.width.isFinite()) Dimension.Pixels(drawSize.width.roundToInt()) else Dimension.Undefined,
                        if (drawSize.height.isFinite()) Dimension.Pixels(drawSize.height.roundToInt()) else Dimension.Undefined,
                    )
                } else {
                    // A negative side also fails the half-pixel test, so nothing is emitted for
                    // it.
                    null
                }
                if (size != null) delegate.emit(size)
            }
            21 -> {
                val constraints = value as Constraints
                // Zero constraints emit nothing; otherwise only bounded maximums become pixel
                // sizes, so maxWidth 300 with an unbounded height gives 300 by Undefined.
                val size = if (constraints.isZero) {
                    null
                } else {
                    CoilSize(
                        if (constraints.hasBoundedWidth) Dimension.Pixels(constraints.maxWidth) else Dimension.Undefined,
                        if (constraints.hasBoundedHeight) Dimension.Pixels(constraints.maxHeight) else Dimension.Undefined,
                    )
                }
                if (size != null) delegate.emit(size)
            }
            22 -> {
                val config = value as RequestConfig
                // Emits the two item lists as a pair, primary items first.
                delegate.emit(Pair(config.primaryItems, config.secondaryItems))
            }
            23 -> {
                val config = value as RequestConfig
                // Services and offers are reduced to their counts, and cashback and init data to
                // whether they are present; the arguments are positional, so their order must
                // match ToggleLayout's parameters.
                val toggleLayoutState = ToggleLayout(
                    config.shownItems,
                    config.canAddNewCard,
                    config.selectedItems,
                    config.services.size,
                    config.amount,
                    config.cashbackSelected != null,
                    config.offers.size,
                    config.initData != null,
                    config.arts,
                    config.tspAddSelected,
                    config.tspAddEnabled,
                )
                delegate.emit(toggleLayoutState)
            }
            24 -> {
                delegate.emit((value as RequestConfig).selectedItems)
            }
            25 -> {
                delegate.emit((value as RequestConfig).text)
            }
            26 -> {
                delegate.emit((value as RequestConfig).services)
            }
            else -> {
                // Any code not listed above, including negative codes and codes above 26, projects
                // the shown items.
                delegate.emit((value as RequestConfig).shownItems)
            }
        }
    }
}
