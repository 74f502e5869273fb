/*
 * Implements a single Callback2 that stands in for many small one-argument callbacks. The integer
 * id picks a branch, and that branch casts the two captured values and the call argument to the
 * types it expects. Branches build screen logic and display-only card views, gather start-up
 * commands for the confirmation screens, route navigation and set pop-up options, move a lifecycle
 * observer, register items and return disposers, and draw chip backgrounds. Id 15 creates an id 18
 * instance, which runs callbacks on the registering thread. A mismatched id and argument fails at
 * the first cast with a ClassCastException.
 */
package ru.evtatia.sdk.kassa.payments.unbind.di

import app.ui.AnimationLauncher
import app.ui.ScreenLambda
import app.integrity.IntegrityChecks
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import b0.PendingEntry
import b0.PendingRequest
import b0.RequestQueue
import app.drag.BusinessLogic
import b2.FillBrush
import b2.ShapeOutline
import b2.ShapePath
import app.serializers.ValueHolder
import c.EffectDisposer
import d0.LayoutInput
import d0.LayoutResult
import d0.LayoutSnapshot
import d1.ComposeState
import d1.EffectScope
import d1.StateValue
import d2.DrawExtensions
import ef.Sequences
import ff.TextMatch
import app.state2.CoroutineLauncher
import app.state2.LaunchMode
import app.state2.StateProvider
import k2.KeyInput
import kotlin.jvm.internal.Ref
import n0.ButtonState
import ui.pointer.WindowInsetsHolder
import nc.Callback2
import ru.evtatia.sdk.auth.qrAuth.navigation.NavigationAction
import ru.evtatia.sdk.kassa.payments.model.mapper.ReducerEffects
import ru.evtatia.sdk.kassa.payments.model.mapper.MapperExtensions
import ru.evtatia.sdk.kassa.payments.navigation.NavGraphContent
import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindInteractor
import ru.evtatia.sdk.kassa.payments.utils.compose.OnLifecycleEventKt
import ru.evtatia.sdk.two_fa.Route
import ru.evtatia.sdk.two_fa.confirmationHelp.impl.ConfirmationHelpLambda
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmAction
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailSessionStartCall
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointViewModelFactory
import ru.evtatia.sdk.two_fa.entryPoint.impl.LoadContextFromViewModelContinuation
import ru.evtatia.sdk.two_fa.entryPoint.impl.SendAuxTokenContinuation
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.phoneCall.impl.AuxTokenSourceCoroutine
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor
import ru.evtatia.sdk.two_fa.phoneCall.impl.StartSessionFromStateCoroutine
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.smsConfirm.impl.ActionDispatchCall
import ru.evtatia.sdk.two_fa.smsConfirm.impl.ConfirmCodeCall
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SessionStartCall
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import s1.CallbackWrapper
import t2.DrawContentScope
import t5.NavGraphNode
import t5.NavNode
import t5.NavOptionsScope
import t5.NavigationController
import t5.PopUpToOptions
import u5.BackStackState
import u5.CollectCoroutine
import u5.NoOpEffectResult
import w.CallbackNode
import w.InteractionTracker
import w.ScrollDisposeResult
import w.ScrollStateHolder
import w.StateConnection
import w.StateLink
import w.TrackedItem
import w0.ValueBox
import app.ui.selection.SelectionListener
import zi.AuxTokenRequest
import zi.CollectedResult
import zi.ViewModelScope

/**
 * The id is fixed at construction and selects the behaviour of every call; context and delegate
 * are the captured values, and their types depend on the id.
 */
class LambdaDispatcher (
    val id: Int,
    val context: Any?,
    val delegate: Any?
) : Callback2 {
    /**
     * Any id without its own branch, including negatives and values above 25, falls through to the
     * last branch, which removes a PendingEntry from a RequestQueue.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val interactor = context as UnbindInteractor
                val reporter = delegate as ReducerEffects
                val dependencies = p1 as ViewModelScope
                // The business logic is wired to the scope's showState, showEffect and source
                // streams plus the unbind interactor; the numbers 13 and 10 are passed on
                // unchanged.
                ScreenLambda(
                    13,
                    reporter,
                    BusinessLogic(
                        dependencies.showState,
                        dependencies.showEffect,
                        dependencies.source,
                        interactor,
                        10
                    )
                )
            }

            1 -> {
                val number = context as String
                val availabilityInfo = delegate as String
                val viewContext = p1 as Context

                // The view is configured for display only: clicks and card changes are disabled
                // and extra info is hidden, and the logo is picked from the number before the card
                // data is set.
                BankCardView(viewContext).apply {
                    isClickable = false
                    setChangeCardAvailable(false)
                    showBankLogo(number)
                    setCardData(number, availabilityInfo)
                    hideAdditionalInfo()
                }

            }

            // Hands both state values and the effect scope to lifecycleEffect and returns whatever
            // it produces.
            2 -> OnLifecycleEventKt.lifecycleEffect(
                context as StateValue,
                delegate as StateValue,
                p1 as EffectScope
            )

            3 -> {
                val model = context as EmailConfirm.State
                val interactor = delegate as EmailConfirmInteractor
                val effectsReceiver = p1 as ViewModelScope
                // Ids 3, 4, 6 and 7 share one pattern: wrap the screen state in an
                // AuxTokenRequest, always add the command bound to the effects receiver first,
                // then add the session start only for the Init state; for example, an Init state
                // yields two commands and any other state yields one.
                val container = AuxTokenRequest(model)
                MapperExtensions.addCommand(container, EmailConfirmAction(effectsReceiver, container, null))
                if (model is EmailConfirm.State.Init) MapperExtensions.addCommand(
                    container,
                    EmailSessionStartCall(interactor, null)
                )
                CollectedResult(container.commands, container.state)
            }

            4 -> {
                val model = context as EntryPoint.State
                val factory = delegate as EntryPointViewModelFactory
                val effectsReceiver = p1 as ViewModelScope
                val container = AuxTokenRequest(model)
                MapperExtensions.addCommand(container, SendAuxTokenContinuation(effectsReceiver, container, null))
                if (model is EntryPoint.State.Init) MapperExtensions.addCommand(
                    container,
                    LoadContextFromViewModelContinuation(factory, null)
                )
                CollectedResult(container.commands, container.state)
            }

            5 -> {
                val navController = context as NavigationController
                val sessionTypes = delegate as MutableList<SessionType>

                // the next pending session type is handed over to the phone call screen
                val fiSessionType =
                    if (sessionTypes.isNotEmpty()) sessionTypes.removeAt(0) else SessionType.UNKNOWN_ENUM
                // A null or unlisted type throws only after the list has already been shortened.
                val route = when (p1 as SessionType?) {
                    SessionType.SMS -> Route.SmsConfirm
                    SessionType.EMAIL -> Route.EmailConfirm
                    SessionType.CALLBACK -> Route.PhoneCall(
                        fiSessionType
                    )

                    else -> throw IllegalArgumentException("this SessionType not supported")
                }
                // NavigationAction(navController, 4) supplies the options block for this
                // navigation.
                navController.navigate(
                    route,
                    NavigationAction(navController, 4)
                )
                Unit

            }

            6 -> {
                val model = context as PhoneCall.State
                val interactor = delegate as PhoneCallInteractor
                val effectsReceiver = p1 as ViewModelScope
                val container = AuxTokenRequest(model)
                MapperExtensions.addCommand(container, AuxTokenSourceCoroutine(effectsReceiver, container, null))
                if (model is PhoneCall.State.Init) MapperExtensions.addCommand(
                    container,
                    StartSessionFromStateCoroutine(interactor, null)
                )
                CollectedResult(container.commands, container.state)

            }

            7 -> {//SmsConfirm
                val model = context as SmsConfirm.State
                val interactor = delegate as SmsConfirmInteractor
                val effectsReceiver = p1 as ViewModelScope
                val container = AuxTokenRequest(model)
                MapperExtensions.addCommand(container, ActionDispatchCall(effectsReceiver, container, null))
                if (model is SmsConfirm.State.Init) MapperExtensions.addCommand(
                    container,
                    SessionStartCall(interactor, null)
                )
                // A Confirm state additionally gets a code check that carries the current model,
                // so it also ends up with two commands.
                if (model is SmsConfirm.State.Confirm) {
                    MapperExtensions.addCommand(
                        container,
                        ConfirmCodeCall(interactor, model, null)
                    )
                }
                CollectedResult(container.commands, container.state)

            }

            9 -> {
                val destination = context as NavNode
                val controllerState = (delegate as NavigationController).state
                val options = p1 as NavOptionsScope
                val optionsState = options.options
                // Animations are cleared before any check, so they stay off even when the method
                // returns early.
                optionsState.enterAnimation = 0
                optionsState.exitAnimation = 0
                if (destination is NavGraphNode) {
                    // nothing is popped when the current destination already belongs to this graph
                    val iterator = NavGraphContent.hierarchy(destination).iterator()
                    // Walks the destination and its ancestors; the return exits invoke itself,
                    // leaving popUpTo unset.
                    while (iterator.hasNext()) {
                        val node = iterator.next() as NavNode
                        val current = controllerState.currentDestination()
                        if (node == current?.parent) {
                            return Unit
                        }
                    }
                    // Pops up to the id of the last node in the sequence that
                    // ConfirmationHelpLambda(22) generates from the controller's graph.
                    options.popUpToId = (Sequences.last(
                        Sequences.generate(controllerState.graph(), ConfirmationHelpLambda(22))
                    ) as NavNode).info.id
                    // inclusive is first set to false and then overwritten with the default
                    // inclusive of a fresh PopUpToOptions, while saveState is forced to true.
                    options.inclusive = false
                    val popUpTo = PopUpToOptions()
                    popUpTo.saveState = true
                    options.inclusive = popUpTo.inclusive
                    options.saveState = popUpTo.saveState
                }
                Unit
            }

            8 -> {
                val viewFirstPosition = context as Ref.IntRef
                val viewLastPosition = delegate as Ref.IntRef
                val layoutManager = p1 as TextMatch
                // -1 marks that no range has been recorded yet, so the first range start is kept,
                // while the end is overwritten on every call as an exclusive bound; for example,
                // ranges 3..5 then 8..9 give first 3 and last 10.
                if (viewFirstPosition.element == -1) {
                    viewFirstPosition.element = (layoutManager.range().first)
                }
                viewLastPosition.element = layoutManager.range().last + 1
                ""
            }

            // Returns disposer variant 10, which holds the compose state and the back stack state.
            10 -> EffectDisposer(10, context as ComposeState, delegate as BackStackState)
            11 -> {
                val navController = context as NavigationController
                val owner = delegate as LifecycleOwner
                val controllerState = navController.state
                val observer = controllerState.lifecycleObserver
                // The observer moves only when the owner changes; it is removed from the previous
                // owner first so it is never attached twice, and a null previous owner is skipped.
                if (owner != controllerState.lifecycleOwner) {
                    controllerState.lifecycleOwner?.lifecycle?.removeObserver(observer)
                    controllerState.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                NoOpEffectResult()
            }
            12 -> {
                val onBottomClose = context as () -> Unit
                val onClose = delegate as (() -> Boolean)?
                val sheetState = p1 as ButtonState
                onBottomClose()
                // onBottomClose always runs, and the sheet closes when onClose is null or returns
                // true; if onClose returns false, the sheet stays open.
                if (onClose?.invoke() ?: true) {
                    sheetState.close()
                }
                Unit

            }

            13 -> {
                val tracker = context as InteractionTracker
                val item = delegate as TrackedItem
                // Registers the item, marks the tracker active and returns disposer variant 11,
                // which holds the same tracker and item.
                tracker.items.add(item)
                tracker.active.setValue(true)
                EffectDisposer(11, tracker, item)
            }

            14 -> {
                val scope = context as StateProvider
                val state = delegate as ScrollStateHolder
                // Starts the collecting coroutine in the given scope with LaunchMode.UNDISPATCHED
                // and returns a ScrollDisposeResult for the caller to dispose.
                CoroutineLauncher.launch(scope, null, LaunchMode.UNDISPATCHED, CollectCoroutine(state, null), 1)
                ScrollDisposeResult()
            }

            15 -> {
                val holder = context as ValueHolder
                val viewModel = delegate as StateProvider
                // callbacks run directly on the registering thread, otherwise they are launched in the scope
                val runner = LambdaDispatcher(18, Thread.currentThread(), viewModel)
                // The id 18 runner compares the calling thread with the captured one each time it
                // is invoked.
                val callback = CallbackWrapper(runner)
                (holder as CallbackNode).register(callback)
                // The returned AnimationLauncher is built over the same holder that received the
                // callback.
                val disposable = AnimationLauncher(holder, 12)
                disposable
            }

            16 -> {
                context as ScrollStateHolder
                val params1 = delegate as ScrollStateHolder
                // The nested state is added before the disposer variant 12 is created, and that
                // disposer holds both states.
                context.nestedStates.add(params1)

                EffectDisposer(12, context, params1)
            }

            17 -> {
                context as ScrollStateHolder
                val params2 = delegate as StateLink
                // Unlike ids 16 and 19, this branch adds nothing to a collection and only returns
                // disposer variant 13.
                EffectDisposer(13, context, params2)
            }

            18 -> {
                val viewModel = delegate as StateProvider
                val toHandle = p1 as () -> Unit
                // The threads are compared by identity; on any other thread, the callback is
                // wrapped in IntegrityChecks and launched in the captured view model's scope.
                if (context === Thread.currentThread()) {
                    toHandle()
                } else {
                    CoroutineLauncher.launch(viewModel, null, null, IntegrityChecks(toHandle, null, 25), 3)
                }
                Unit
            }

            19 -> {
                context as ScrollStateHolder
                val params1 = delegate as StateConnection
                // The connection is added to the holder's connections, and disposer variant 14
                // keeps both objects.
                context.connections.add(params1)

                EffectDisposer(14, context, params1)
            }

            20 -> {
                val holder = context as ValueBox
                val argument = delegate as LayoutInput
                val argument2 = p1 as LayoutResult
                // Each call replaces the stored snapshot with a new pairing of the layout input
                // and its result.
                holder.state.setValue(LayoutSnapshot(argument, argument2))
                Unit
            }

            21 -> {
                (context as RequestQueue).removeRequest(delegate as PendingRequest)
                Unit
            }

            22 -> {
                val style = context as ShapePath
                val background = delegate as FillBrush
                p1 as DrawContentScope
                // The chip background is drawn after the content, with zero as the float argument
                // and 60 as the final value.
                p1.drawContent()
                DrawExtensions.drawChipBackground(p1, style, background, 0.0f, null, 60)
                Unit
            }

            23 -> {
                context as ShapeOutline
                val background = delegate as FillBrush

                p1 as DrawContentScope
                p1.drawContent()
                // Same as id 22, except that the shape comes from the outline's path.
                DrawExtensions.drawChipBackground(p1, context.path, background, 0.0f, null, 60)
                Unit
            }

            24 -> {
                context as KeyInput
                delegate as Ref.BooleanRef
                val colors = p1 as SelectionListener
                // handleKey runs on every call, but the shared flag is sticky: once a key is
                // handled it stays true, and the callback returns its negation; for example, the
                // results false, true, false return true, false, false.
                var hasLessWeight = colors.handleKey(context)
                if (delegate.element || hasLessWeight) {
                    hasLessWeight = true
                }
                delegate.element = hasLessWeight

                !(hasLessWeight)

            }

            25 -> {
                context as WindowInsetsHolder
                delegate as Ref.BooleanRef
                val colors = p1 as SelectionListener
                // Same sticky logic as id 24, applied to window insets through handleInsets.
                var hasLessWeight = colors.handleInsets(context)
                if (delegate.element || hasLessWeight) {
                    hasLessWeight = true
                }
                delegate.element = hasLessWeight

                !(hasLessWeight)
            }

            else -> {
                (context as RequestQueue).removeEntry(delegate as PendingEntry)
                Unit
            }
        }
    }

}
