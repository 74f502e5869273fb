/*
 * Routes one shared one-argument callback to one of eleven bodies picked by switchId. Each body
 * casts the four stored values and the input to the types it expects. The bodies handle drag
 * frames (0, 1), wiring a screen subscription (2), a country-code launch (3), QR auth routes (4),
 * mapping events and results to UI states (5, 7), code-entry completion (6), frame-driven
 * animation (8), navigation loading (9) and tapped URLs (any other id). Because the slots are
 * typed Any?, a wrong slot order or switchId only fails with ClassCastException inside invoke.
 */
package app.dispatch

import android.content.Context
import android.os.Bundle
import animation.AnimatedValue
import animation.DragFrame
import animation.Item
import animation.Timing
import com.obtano.massmediablock.direct.R
import compose.ComposableFunction
import geometry.InsetsUpdate
import input.Environment
import input.Owner
import input.ScreenActions
import input.Subscription
import json.JsonCodec
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.reflect.typeOf
import loading.Loader
import mapping.ApiErrorMapper
import app.ui.ButtonStyle
import navigation.NavEvent
import navigation.NavigationState
import navigation.RouteArgs
import navigation.RouteGraphBuilder
import platform.LinkOpener
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute
import runtime.ComposeScope
import runtime.MutableValueState
import runtime.ReadableState
import app.state2.StateProvider
import screen.ScreenLoaded
import app.ui.compose.ScreenViewState
import text.UrlEntry
import text.UrlResolver
import text.UrlState
import viewmodel.RuntimeViewModel

/**
 * Single callback type shared by several call sites; [switchId] selects which body runs
 * with the four captured values.
 */
class MultiCaseLambda(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val switchId: Int) :
    (Any?) -> Any? {

    /**
     * Puts scaleRef in the first slot and overrideState in the second, the order case 8 reads them
     * in.
     */
    constructor(overrideState: MutableValueState, animated: AnimatedValue, scaleRef: Ref.FloatRef, stateProvider: StateProvider) : this(scaleRef, overrideState, animated, stateProvider, 8)

    /**
     * Puts current in the second slot and signal in the third, matching the casts in case 0.
     */
    constructor(lastValue: Ref.FloatRef, signal: SignalBase, current: Ref.FloatRef, tracker: Tracker) : this(lastValue, current, signal, tracker, 0)

    /**
     * Cases 2, 5 and 7 return their own value, and case 1 can return Unit early; every other path
     * ends at the shared Unit return.
     */
    override fun invoke(input: Any?): Any? {
        when (switchId) {
            0 -> { val lastValue = first as Ref.FloatRef; val signal = third as SignalBase; val current = second as Ref.FloatRef; val tracker = fourth as Tracker; val frame = input as DragFrame;
                // Delta is the offset change since the previous frame: with lastValue 10f and
                // offset 14f, delta is 4f.
                val delta = (frame.offset.value as Number).toFloat() - lastValue.element
                val clamped = signal.clamp(delta)
                // The stored offset is updated only after delta is taken, so the next frame
                // measures from this one.
                lastValue.element = (frame.offset.value as Number).toFloat()
                // Current is rewritten every frame from frame.raw passed through the frame's
                // curve, whatever the clamp result.
                current.element = (frame.curve.transform(frame.raw) as Number).toFloat()
                // If clamping removed more than half a unit, for example delta 4f clamped to 3f
                // gives 1f, the drag is stopped and onSettle runs.
                if (abs(delta - clamped) > 0.5f) {
                    frame.isDragging.setValue(false)
                    frame.onSettle.invoke()
                } }
            1 -> { val consumed = first as Ref.FloatRef; val task = second as DelayedRestartTask; val viewModel = third as SPayViewModel; val launchAction = fourth as ActivityLaunchAction; val frame = input as DragFrame;
                val offset = frame.offset
                val onSettle = frame.onSettle
                val isDragging = frame.isDragging
                // Delta is measured against consumed, which advances only when a delta is accepted
                // below, so rejected motion carries over to later frames.
                val delta = (offset.value as Number).toFloat() - consumed.element
                if (!Threshold.within(delta)) {
                    // A delta that fails Threshold.within gets a second chance: the remainder left
                    // after task.delay must pass. Otherwise the drag ends and the body returns at
                    // once.
                    if (!Threshold.within(delta - task.delay(viewModel, delta))) {
                        isDragging.setValue(false)
                        onSettle.invoke()
                        return Unit
                    }
                    // Consumed advances by the full delta, not by the remainder checked above.
                    consumed.element += delta
                }
                // LaunchAction sees the accumulated consumed value, and a true result ends the
                // drag the same way.
                if (launchAction.invoke(consumed.element) as Boolean) {
                    isDragging.setValue(false)
                    onSettle.invoke()
                } }
            2 -> { val viewState = first as ScreenViewState; val owner = second as Owner; val actions = third as ScreenActions; val environment = fourth as Environment; val composeScope = input as ComposeScope;
                // The subscription is built only when the view state is ready, but ScreenLoaded is
                // returned either way.
                if (viewState.isReady()) {
                    val session = viewState.session; val taskConfig = viewState.taskConfig; val bindConfig = viewState.bindConfig
                    // The ref starts empty and is handed to ContinuationTask before the
                    // Subscription exists. It is filled in further down, so the task reaches the
                    // subscription through it later.
                    val subscriptionRef = Ref.ObjectRef<Subscription>()
                    val task = ContinuationTask(session, taskConfig, subscriptionRef, 10)
                    val binder = owner.binder
                    binder.bind(actions, environment, task, bindConfig)
                    val subscription = Subscription(owner, binder)
                    // The same subscription is stored in the owner's slot, the ref and the view
                    // state, so all three hold one instance.
                    owner.slot.set(subscription)
                    subscriptionRef.element = subscription
                    viewState.subscription = subscription
                }
                return ScreenLoaded() }
            // Wraps the view model, the chosen code and the state into a ThemedLayout with id 11
            // and passes it to ApiErrorMapper.launchFor; the launch result is discarded.
            3 -> { val style = first as ButtonStyle; val stateProvider = second as StateProvider; val viewModel = third as RuntimeViewModel; val state = fourth as MutableValueState;  val code = input as CountryCallingCode;ApiErrorMapper.launchFor(style,stateProvider,ThemedLayout(viewModel,code,state,11)) }
            // Registers three destinations on the builder, AuthInfo, AuthFailure and AuthSuccess,
            // each with its own composable.
            4 -> { val config = first as Config; val callback = second as ru.evtatia.sdk.auth.utils.i_2; val navigationState = third as NavigationState; val signIn = fourth as ru.evtatia.sdk.auth.api.signIn.f_2; val builder = input as RouteGraphBuilder; val infoContent = ru.evtatia.sdk.auth.qrAuth.navigation.c_2(config, callback, navigationState, signIn, 0)
                val infoComposable = ComposableFunction(-1447830921, infoContent, true)
                ru.evtatia.sdk.kassa.payments.model.mapper.j.q(builder, QrAuthRoute.AuthInfo::class, emptyMap(), null, null, null, infoComposable)
                // Only the failure route gets a type map, so its Failure argument is encoded
                // through JsonCodec.Default; the other two routes pass an empty map.
                val failureType = typeOf<Failure>()
                val failureNavType = ru.evtatia.sdk.auth.qrAuth.navigation.f_2(JsonCodec.Default, 0)
                val failureComposable = ComposableFunction(1849620704, ru.evtatia.sdk.auth.qrAuth.navigation.d_2(), true)
                ru.evtatia.sdk.kassa.payments.model.mapper.j.q(builder, QrAuthRoute.AuthFailure::class, mapOf(failureType to failureNavType), null, null, null, failureComposable)
                val successComposable = ComposableFunction(-191054401,ru.evtatia.sdk.auth.qrAuth.navigation.e_2(config, signIn), true)
                ru.evtatia.sdk.kassa.payments.model.mapper.j.q(builder, QrAuthRoute.AuthSuccess::class, emptyMap(), null, null, null, successComposable) }
            5 -> { val formatter = first as ru.evtatia.sdk.kassa.payments.errorFormatter.b_2; val context = second as Context; val viewModel = third as RuntimeViewModel; val argument = fourth as String;val event = input as ru.evtatia.sdk.kassa.payments.confirmation.sbp.l_2
                // The retry action is built before the branch, so it exists even for events whose
                // result does not use it.
                val retryAction = ru.evtatia.sdk.auth.nickname.presentation.a_2(viewModel,argument,1)
                return when (event) {
                    is ru.evtatia.sdk.kassa.payments.confirmation.sbp.j -> ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.d_2
                    is ru.evtatia.sdk.kassa.payments.confirmation.sbp.k_2 -> {
                        // Failure events have their payload formatted to text and paired with the
                        // retry label and the retry action.
                        val message = formatter.a(event.a).toString()
                        val retryText = context.getString(R.string.ym_retry)
                        ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.c_2(message,retryText,retryAction)
                    }
            } }
            6 -> { val limits = first as ru.evtatia.sdk.kassa.payments.model.h0_2; val onComplete = second as (Any?) -> Any?; val errorState = third as MutableValueState; val valueState = fourth as MutableValueState;  val s = input as String;
                // Each new input clears the error text before the value is stored.
                errorState.setValue("")
                valueState.setValue(s)
                // Completion fires only on an exact length match: with limits.b of 6, the sixth
                // character triggers onComplete and a seventh does not.
                if (s.length == limits.b){
                    onComplete.invoke(s)
                } }
            7 -> { val formatter = first as ru.evtatia.sdk.kassa.payments.errorFormatter.b_2; val context = second as Context; val viewModel = third as RuntimeViewModel; val params = fourth as ru.evtatia.sdk.kassa.payments.payment.tokenize.i_2;val result = input as ru.evtatia.sdk.kassa.payments.tokenize.a_2
                // Id 6 selects the body of the sberpay action, which is wrapped as the retry
                // callback of the failure state.
                val sberPayAction = ru.evtatia.sdk.kassa.payments.confirmation.sberpay.b_2(6, viewModel, params)
                return when (result) {
                    is ru.evtatia.sdk.kassa.payments.tokenize.q_2 -> ru.evtatia.sdk.kassa.payments.tokenize.ui.e_2
                    is ru.evtatia.sdk.kassa.payments.tokenize.r_2 -> ru.evtatia.sdk.kassa.payments.tokenize.ui.f_2(result.a)
                    is ru.evtatia.sdk.kassa.payments.tokenize.s_2 -> {
                        // Failure results format result.b; the other two result types need no text
                        // or context.
                        val message = formatter.a(result.b).toString()
                        val retryText = context.getString(R.string.ym_retry)
                        ru.evtatia.sdk.kassa.payments.tokenize.ui.g_2(
                            message,
                            retryText,
                            ru.evtatia.sdk.auth.router.account.d_2(sberPayAction,5)
                        )
                    }
            }}
            8 -> { val overrideState = second as MutableValueState; val animated = third as AnimatedValue; val scaleRef = first as Ref.FloatRef; val stateProvider = fourth as StateProvider;  val frameTime = input as Long;
                // The time used is the override state's inner value when one is set, otherwise the
                // frame time.
                val currentTime = (overrideState.value as ReadableState?)?.let { (it.value as Number).toLong() } ?: frameTime
                // A start time of Long.MIN_VALUE means the animation has not started yet. It also
                // restarts when the scale has changed. Every item is flagged started so each
                // rebases its offset on the next pass.
                if (animated.startTime == Long.MIN_VALUE || scaleRef.element != Timing.scaleOf(stateProvider.state)) {
                    animated.startTime = frameTime
                    val items = animated.observers.items
                    val size = animated.observers.size
                    for (index in 0 until size) {
                        (items[index] as Item).started = true
                    }
                    scaleRef.element = Timing.scaleOf(stateProvider.state)
                }
                val scale = scaleRef.element
                // A zero scale skips the division and snaps every item to its initial value.
                if (scale == 0f) {
                    val items = animated.observers.items
                    val size = animated.observers.size
                    for (index in 0 until size) {
                        (items[index] as Item).let {
                            it.output.setValue(it.spec.initial)
                            it.started = true
                        }
                    }
                } else {
                    // Elapsed time is divided by the scale: 200 units elapsed at scale 2 gives a
                    // play time of 100.
                    val playTimeNanos = ((currentTime - animated.startTime) / scale).toLong()
                    val items = animated.observers.items
                    val size = animated.observers.size
                    var values = true
                    for (index in 0 until size) {
                        (items[index] as Item).let {
                            if (!it.finished) {
                                it.gate.flag.setValue(false)
                                if (it.started) {
                                    // On its first frame after a restart, an item records the
                                    // current play time as its offset, so its own time starts at
                                    // 0.
                                    it.started = false
                                    it.startOffset = playTimeNanos
                                }
                                val playTime = playTimeNanos - it.startOffset
                                val value = it.spec.valueAt(playTime)
                                it.output.setValue(value)
                                // Finished items are skipped from then on and keep their last
                                // output value.
                                it.finished = it.spec.isFinished(playTime)
                            }
                            // The flag stays true only if every item has finished.
                            values = values && it.finished
                        }
                    }
                    // The state receives the negation, so it holds true while any item is still
                    // running.
                    animated.finished.setValue(!values)
                } }
            9 -> { val handled = first as Ref.BooleanRef; val loader = second as Loader; val destination = third as RouteArgs; val args = fourth as Bundle?;
                val event = input as NavEvent
                // The event is marked handled, then the destination is loaded with the args, the
                // event and an empty list.
                handled.element = true
                loader.load(destination, args, event, emptyList()) }
            else -> { val urlState: ReadableState = first as MutableValueState; val resolver = second as UrlResolver; val onUrl = third as ((Any?) -> Any?)?; val linkOpener = fourth as LinkOpener;  val update    = input as InsetsUpdate
                (urlState.value as UrlState?)?.also {
                    // The insets offset is mapped to an index, and the "url" entries in the
                    // zero-length range at that index are queried. The first match goes to onUrl
                    // when one is given, otherwise it is opened as a String through linkOpener.
                    val idx = (it.lookup.indexAt(update.offset))
                    (resolver.entriesIn(idx,idx,"url")
                        .firstOrNull() as UrlEntry?)?.also { entry ->
                            if (onUrl != null) onUrl.invoke(entry.value)
                            else linkOpener.openUri(entry.value as String )
                        }
                } }
        }
        // Shared result for every case that does not return its own value.
        return Unit
    }
}
