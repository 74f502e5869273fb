/*
 * StateBinder is a single FlowCollector that routes each emitted value by its integer tag, so one
 * class serves several unrelated flow steps. Tags 0 to 2 handle flow plumbing: re-running a
 * database query on each signal, a drop-while filter, and emitting within a captured coroutine
 * context. Tags 3 to 5 hand outcomes to a card source and push timer and card state into view
 * bindings, while tag 6 and the fallback update observable holders. The constructor arguments are
 * untyped and cast on every emit, so each tag expects fixed types in source, extra and arg, and a
 * mismatch fails with ClassCastException at emit time rather than at construction.
 */
package app.bindings

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import d1.b1_2
import d1.g1_2
import d1.q1_2
import app.handlers.DbSession
import flow.EmitBlock
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.spay.CardInfoFragment
import app.spay.CardInfoState
import app.spay.CardSource
import app.spay.CodeTimerBinding
import app.spay.CountdownFragment
import app.spay.Outcome
import app.spay.ResultProcessor
import app.spay.SpannableUtils
import app.spay.SpayCardBinding
import app.spay.SpayUtils
import app.spay.TimerTextState
import app.work.query.WorkSpecQuery
import spay.sdk.view.CardLogoCompositeView
import spay.sdk.view.SPayTextView
import app.helpers.AppUtils
import w.r1_2

/**
 * A collector whose behaviour is selected by [tag]; the meaning of [source],
 * [extra] and [arg] depends on that tag.
 */
class StateBinder(
        val source: Any?,
        val extra: Any?,
        val arg: Any?,
        val tag: Int
) : FlowCollector<Any?> {

    // Drops values until the predicate first returns false, then passes everything on.
    constructor(
            matched: Ref.BooleanRef,
            downstream: FlowCollector<Any?>,
            predicate: suspend (Any?) -> Boolean
    ) : this(downstream, matched, predicate, 1)

    // Emits into the downstream collector within the given context.
    constructor(
            downstream: FlowCollector<Any?>,
            emitContext: CoroutineContext
    ) : this(emitContext, of.a_2.k(emitContext), EmitBlock(downstream, null, 26), 2)

    override suspend fun emit(value: Any?) {
        when (this.tag) {
            0 -> {
                // The incoming value serves only as a trigger: each emission runs the query in a
                // transaction on the session and forwards the query's result downstream.
                return (this.source as FlowCollector<Any?>).emit(
                        AppUtils.runInTransaction(
                                this.extra as DbSession,
                                true,
                                this.arg as WorkSpecQuery<Any?>
                        )
                )
            }
            1 -> {
                // The matched flag lives in a shared Ref, so once one value fails the predicate,
                // every later value skips the check. For predicate x < 3 and values 1, 2, 5, 1,
                // the output is 5, 1.
                return if ((this.extra as Ref.BooleanRef).element) {
                    (this.source as FlowCollector<Any?>).emit(value)
                } else if (!(this.arg as suspend (Any?) -> Boolean).invoke(value)) {
                    (this.extra as Ref.BooleanRef).element = true
                    (this.source as FlowCollector<Any?>).emit(value)
                } else {
                    // DO NOTHING
                }
            }
            2 -> {
                // Passes the value, the coroutine context and the two objects built in the
                // secondary constructor to nf.c_2.d.
                nf.c_2.d(
                        this.source as CoroutineContext,
                        value,
                        this.extra,
                        this.arg as EmitBlock
                )
            }
            // Forwards each Outcome to the card source together with the processor and utils it is
            // handled with.
            3 -> {
                (this.source as CardSource).handleOutcome(
                        value as Outcome,
                        this.extra as ResultProcessor,
                        this.arg as SpayUtils
                )
            }
            4 -> {
                val state: TimerTextState = value as TimerTextState
                val binding: CodeTimerBinding = this.source as CodeTimerBinding
                val appCompatTextView: SPayTextView = binding.timerText
                // Clickability and focusability follow the same enabled flag, so the timer text is
                // interactive only when the state allows it.
                appCompatTextView.isClickable = state.enabled
                appCompatTextView.isFocusable = state.enabled
                val fragment = this.extra as CountdownFragment
                val pluralsRes = state.pluralsRes
                val millis = state.remainingMillis
                val string: String = if (pluralsRes != null && millis != null) {
                    // Integer division truncates, so 2999 ms shows as 2 seconds. The same count
                    // both selects the plural form and fills its placeholder.
                    val seconds = (millis / 1000L).toInt()
                    val plurals = appCompatTextView.resources.getQuantityString(
                            pluralsRes,
                            seconds,
                            seconds
                    )
                    // The plural phrase is the single format argument of textRes. If either the
                    // plurals resource or the millis is null, the unformatted string is used
                    // instead.
                    fragment.getString(state.textRes, plurals)
                } else {
                    fragment.getString(state.textRes)
                }
                appCompatTextView.text = string
                // The color is resolved through arg as a Context, not through the fragment.
                appCompatTextView.setTextColor(
                        ContextCompat.getColor(
                                this.arg as Context,
                                state.colorRes
                        )
                )
            }
            5 -> {
                val context = this.extra as Context
                val fragment: CardInfoFragment = this.arg as CardInfoFragment
                val binding: SpayCardBinding = this.source as SpayCardBinding
                val state: CardInfoState = value as CardInfoState
                val pluralsRes = state.pluralsRes()
                val logo = state.logoId

                // A non-null plurals resource selects the primary card, otherwise the secondary
                // card is used. The two branches write the title and description into opposite
                // text views of their card.
                if (pluralsRes != null) {
                    val card = binding.primaryCard
                    card.root.visibility = View.VISIBLE
                    // Primary was just made VISIBLE, so this resolves to GONE, leaving only the
                    // primary card shown.
                    binding.secondaryCard.root.visibility = if (card.root.visibility != View.VISIBLE)
                        View.VISIBLE else View.GONE
                    val spayTextView: SPayTextView = card.firstText as SPayTextView

                    spayTextView.text = SpannableUtils.buildTitle(state.title(), context)

                    // A null count falls back to 0 for both the quantity selection and the
                    // formatted number.
                    val quantityString = state.pluralsRes()?.let {
                        fragment.resources.getQuantityString(it, state.count() ?: 0, state.count() ?: 0)
                    }

                    val description: SPayTextView = card.secondText as SPayTextView
                    // omitPrefix drops prefixArg from the format arguments, so textRes must have
                    // placeholders matching whichever argument list is passed.
                    description.text = if (state.omitPrefix()) {
                        fragment.getString(
                                state.textRes(),
                                state.mainArg(),
                                quantityString
                        )
                    } else {
                        fragment.getString(
                                state.textRes(), state.prefixArg(), state.mainArg(), quantityString
                        )
                    }
                    (card.logo as CardLogoCompositeView).bind(logo)
                } else {
                    val card = binding.secondaryCard
                    binding.primaryCard.root.visibility = View.GONE
                    // Primary was just set to GONE, so the secondary card becomes VISIBLE.
                    card.root.visibility = if (binding.primaryCard.root.visibility != View.VISIBLE)
                        View.VISIBLE else View.GONE

                    val title: SPayTextView = card.secondText as SPayTextView
                    title.text = SpannableUtils.buildTitle(
                            state.title(),
                            context
                    )
                    val description: SPayTextView = card.firstText as SPayTextView
                    description.text = if (state.omitPrefix()) fragment.getString(
                            state.textRes(),
                            state.mainArg()
                    ) else fragment.getString(
                            state.textRes(),
                            state.prefixArg(),
                            state.mainArg()
                    )
                    (card.logo as CardLogoCompositeView).bind(logo)
                }
            }
            6 -> {
                val event = value as b.a_2

                // Acts only when the list held by source has more than one element; with zero or
                // one element the event is ignored.
                if ((this.source as b1_2<List<*>>).value.size > 1) {
                    (this.extra as b1_2<Boolean>).value = true
                    (this.arg as g1_2).i(event.c)
                }
            }
            else -> {
                // The written result is enabled AND the two-argument predicate held in arg,
                // applied to values read from state. Because && short-circuits, a false value
                // skips the predicate and writes false.
                val enabled = value as Boolean
                val state: r1_2 = this.extra as r1_2
                (this.source as q1_2<Boolean>).value =
                        enabled && ((this.arg as b1_2<*>).value as (Any?, Any?) -> Boolean).invoke(
                                state.a.F0(),
                                state.d.value
                        )
            }
        }
    }
}
