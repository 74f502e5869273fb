/*
 * Bundles thirty coroutine bodies into one suspend lambda, and caseId picks which body runs: 0 to
 * 28 each have their own, and any other value takes the last one. Each secondary constructor fixes
 * a caseId and places its arguments into the three untyped slots subject, extra and scope in a set
 * order. create reads those slots back with the same layout to build a fresh instance, and invoke
 * creates one and starts it. invokeSuspend branches on caseId and then on label, which records
 * where a body suspended so that a resume continues at the next step. Most bodies go through
 * lifecycleStep and hand a nested coroutine to f1_2.k with an owner and a Lifecycle state, while a
 * few run retry-limited requests, a mutex-guarded context setup, an auth call, a payment start or
 * an integrity check.
 */
package app.spay

import app.dispatch.FlowCoroutine
import app.ui.SuspendAction
import app.integrity.IntegrityChecks
import android.content.Context
import androidx.fragment.app.d0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.f1_2
import dc.Continuation
import ec.CoroutineSingletons
import app.bindings.StateBinder
import fc.SuspendLambda
import app.state2.CoroutineDispatcher
import app.state2.CoroutineLauncher
import mf.EventFlow
import mf.Flow
import mf.FlowCollector
import mf.SdkStateFlow
import mf.StateFlow
import nc.Function2
import pb.Failures
import qf.DispatcherProvider
import ru.evtatia.sdk.kassa.payments.model.mapper.c_2
import sf.Lock
import sf.Mutex
import spay.sdk.domain.model.request.SdkAuthRequestBody
import yb.Unit

/**
 * Suspend lambda shared by several call sites. The caseId selects the body that runs.
 */
class LifecycleCoroutine(
    @JvmField var subject: Any?,
    @JvmField var extra: Any?,
    @JvmField val scope: Any?,
    completion: Continuation?,
    @JvmField val caseId: Int
) : SuspendLambda(2, completion), Function2 {

    /**
     * Resume point of the running body, where 0 means not yet started; every body sets it before a
     * suspending call so the next invokeSuspend picks the matching branch, and a label a body does
     * not expect throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * caseId 3: the context goes into scope, and subject and extra start null because the body
     * later uses them to hold the lock and the context across suspension.
     */
    constructor(context: Context?, completion: Continuation?) : this(null, null, context, completion, 3)

    /**
     * caseId 27: the continuation comes first here, and the model, args and renderer fill subject,
     * extra and scope in that order.
     */
    constructor(completion: Continuation?, model: IntegrityViewModel?, args: ScreenArgs?, renderer: ScreenRenderer?) : this(model, args, renderer, completion, 27)

    /**
     * caseId 20: the slot order differs from the parameter order, with the handler in subject, the
     * context in extra and the flow in scope.
     */
    constructor(flow: EventFlow?, completion: Continuation?, handler: LaunchHandler?, context: Context?) : this(handler, context, flow, completion, 20)

    /**
     * caseId 2: the stream goes into subject, the handler into extra and the binder into scope;
     * create and invokeSuspend read them back from these same slots.
     */
    constructor(stream: StateStream?, completion: Continuation?, handler: StateHandler?, binder: ViewBinder?) : this(stream, handler, binder, completion, 2)

    /**
     * caseId 28; constructors taking an SdkStateFlow, StateFlow or Flow put the flow in extra and
     * the fourth argument in scope, as here.
     */
    constructor(owner: SettingsFragment?, flow: SdkStateFlow?, completion: Continuation?, renderer: SettingsRenderer?) : this(owner, flow, renderer, completion, 28)

    /**
     * caseId 14; constructors taking an EventFlow put the fourth argument in extra and the flow in
     * scope, the reverse of the state-flow constructors.
     */
    constructor(owner: AuthFragment?, flow: EventFlow?, completion: Continuation?, renderer: AuthRenderer?) : this(owner, renderer, flow, completion, 14)

    /**
     * caseId 1: the owner and the target have the same type, so a caller may pass the same
     * fragment twice.
     */
    constructor(owner: ConfirmFragment?, flow: EventFlow?, completion: Continuation?, target: ConfirmFragment?) : this(owner, target, flow, completion, 1)

    /**
     * caseId 23; the overload on the next line takes the same owner and renderer, and only the
     * static type of the flow argument decides between caseId 23 and 18.
     */
    constructor(owner: ProfileFragment?, flow: EventFlow?, completion: Continuation?, renderer: ProfileRenderer?) : this(owner, renderer, flow, completion, 23)

    constructor(owner: ProfileFragment?, flow: SdkStateFlow?, completion: Continuation?, renderer: ProfileRenderer?) : this(owner, flow, renderer, completion, 18)

    constructor(owner: BonusFragment?, flow: SdkStateFlow?, completion: Continuation?, target: BonusFragment?) : this(owner, flow, target, completion, 19)

    constructor(owner: LoadingFragment?, flow: EventFlow?, completion: Continuation?, target: LoadingFragment?) : this(owner, target, flow, completion, 21)

    /**
     * caseId 24; it differs from the next overload only by the fourth argument, a CardSource here
     * and a PaymentFragment there (caseId 0).
     */
    constructor(owner: PaymentFragment?, flow: EventFlow?, completion: Continuation?, cards: CardSource?) : this(owner, cards, flow, completion, 24)

    constructor(owner: PaymentFragment?, flow: EventFlow?, completion: Continuation?, target: PaymentFragment?) : this(owner, target, flow, completion, 0)

    constructor(owner: ResultFragment?, flow: EventFlow?, completion: Continuation?, target: ResultFragment?) : this(owner, target, flow, completion, 26)

    constructor(owner: ConsentFragment?, flow: SdkStateFlow?, completion: Continuation?, renderer: ConsentRenderer?) : this(owner, flow, renderer, completion, 29)

    constructor(owner: ErrorFragment?, flow: EventFlow?, completion: Continuation?, target: ErrorFragment?) : this(owner, target, flow, completion, 9)

    constructor(owner: UpdateValuesContinuation?, flow: EventFlow?, completion: Continuation?, renderer: ValuesRenderer?) : this(owner, renderer, flow, completion, 6)

    constructor(owner: HostFragment?, flow: EventFlow?, completion: Continuation?, target: HostFragment?) : this(owner, target, flow, completion, 25)

    /**
     * caseId 11 for a StateFlow; the next overload, with an SdkStateFlow, gives caseId 12, and
     * both build the same kind of nested block with a different id.
     */
    constructor(owner: LifecycleOwner?, flow: StateFlow?, completion: Continuation?, target: LifecycleOwner?) : this(owner, flow, target, completion, 11)

    constructor(owner: LifecycleOwner?, flow: SdkStateFlow?, completion: Continuation?, target: LifecycleOwner?) : this(owner, flow, target, completion, 12)

    constructor(owner: DelayedEventSource?, flow: StateFlow?, completion: Continuation?, target: DelayedEventSource?) : this(owner, flow, target, completion, 17)

    /**
     * caseId 16: subject stays null here, and create later fills it with the value it receives,
     * which the body needs as its FlowCollector.
     */
    constructor(session: SessionRequest?, interactor: AuthInteractor?, completion: Continuation?) : this(null, session, interactor, completion, 16)

    constructor(owner: OtpFragment?, flow: SdkStateFlow?, completion: Continuation?, target: OtpFragment?) : this(owner, flow, target, completion, 4)

    constructor(owner: CardListFragment?, flow: EventFlow?, completion: Continuation?, target: CardListFragment?) : this(owner, target, flow, completion, 5)

    /**
     * caseId 13 for a plain Flow, while the next overload with an SdkStateFlow gives caseId 8;
     * each passes a different id to its RequestCoroutine.
     */
    constructor(owner: SplitPaymentFragment?, flow: Flow?, completion: Continuation?, renderer: SplitPaymentRenderer?) : this(owner, flow, renderer, completion, 13)

    constructor(owner: SplitPaymentFragment?, flow: SdkStateFlow?, completion: Continuation?, renderer: SplitPaymentRenderer?) : this(owner, flow, renderer, completion, 8)

    constructor(owner: WebViewFragment?, flow: Flow?, completion: Continuation?, target: WebViewFragment?) : this(owner, flow, target, completion, 10)

    /**
     * Rebuilds an instance with a new continuation by reading each slot back the way its
     * constructor filled it. For example, caseId 0 was built with owner to subject, target to
     * extra and flow to scope, so the new instance gets subject as PaymentFragment, scope as
     * EventFlow and extra as PaymentFragment. Only case 16 uses value.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation = when (caseId) {
        0 -> LifecycleCoroutine(subject as PaymentFragment?, scope as EventFlow?, completion, extra as PaymentFragment?)
        1 -> LifecycleCoroutine(subject as ConfirmFragment?, scope as EventFlow?, completion, extra as ConfirmFragment?)
        2 -> LifecycleCoroutine(subject as StateStream?, completion, extra as StateHandler?, scope as ViewBinder?)
        3 -> LifecycleCoroutine(scope as Context?, completion)
        4 -> LifecycleCoroutine(subject as OtpFragment?, extra as SdkStateFlow?, completion, scope as OtpFragment?)
        5 -> LifecycleCoroutine(subject as CardListFragment?, scope as EventFlow?, completion, extra as CardListFragment?)
        6 -> LifecycleCoroutine(subject as UpdateValuesContinuation?, scope as EventFlow?, completion, extra as ValuesRenderer?)
        // Cases 7, 15 and 22 have no secondary constructor, so the primary one copies the slots
        // straight across and restates the caseId.
        7 -> LifecycleCoroutine(subject as PayOnlineRequest?, extra as PayOnlineParams?, scope as CoroutineDispatcher?, completion, 7)
        8 -> LifecycleCoroutine(subject as SplitPaymentFragment?, extra as SdkStateFlow?, completion, scope as SplitPaymentRenderer?)
        9 -> LifecycleCoroutine(subject as ErrorFragment?, scope as EventFlow?, completion, extra as ErrorFragment?)
        10 -> LifecycleCoroutine(subject as WebViewFragment?, extra as Flow?, completion, scope as WebViewFragment?)
        11 -> LifecycleCoroutine(subject as LifecycleOwner?, extra as StateFlow?, completion, scope as LifecycleOwner?)
        12 -> LifecycleCoroutine(subject as LifecycleOwner?, extra as SdkStateFlow?, completion, scope as LifecycleOwner?)
        13 -> LifecycleCoroutine(subject as SplitPaymentFragment?, extra as Flow?, completion, scope as SplitPaymentRenderer?)
        14 -> LifecycleCoroutine(subject as AuthFragment?, scope as EventFlow?, completion, extra as AuthRenderer?)
        15 -> LifecycleCoroutine(subject as ReloadStep?, extra as PaymentOrderParams?, scope as CoroutineDispatcher?, completion, 15)
        16 -> {
            val coroutine = LifecycleCoroutine(extra as SessionRequest?, scope as AuthInteractor?, completion)
            // The received value becomes subject, and case 16's body casts it to FlowCollector, so
            // callers must pass the collector as the first argument.
            coroutine.subject = value
            coroutine
        }
        17 -> LifecycleCoroutine(subject as DelayedEventSource?, extra as StateFlow?, completion, scope as DelayedEventSource?)
        18 -> LifecycleCoroutine(subject as ProfileFragment?, extra as SdkStateFlow?, completion, scope as ProfileRenderer?)
        19 -> LifecycleCoroutine(subject as BonusFragment?, extra as SdkStateFlow?, completion, scope as BonusFragment?)
        20 -> LifecycleCoroutine(scope as EventFlow?, completion, subject as LaunchHandler?, extra as Context?)
        21 -> LifecycleCoroutine(subject as LoadingFragment?, scope as EventFlow?, completion, extra as LoadingFragment?)
        22 -> LifecycleCoroutine(subject as PaymentStarter?, extra as PaymentInput?, scope as PaymentSettings?, completion, 22)
        23 -> LifecycleCoroutine(subject as ProfileFragment?, scope as EventFlow?, completion, extra as ProfileRenderer?)
        24 -> LifecycleCoroutine(subject as PaymentFragment?, scope as EventFlow?, completion, extra as CardSource?)
        25 -> LifecycleCoroutine(subject as HostFragment?, scope as EventFlow?, completion, extra as HostFragment?)
        26 -> LifecycleCoroutine(subject as ResultFragment?, scope as EventFlow?, completion, extra as ResultFragment?)
        27 -> LifecycleCoroutine(completion, subject as IntegrityViewModel?, extra as ScreenArgs?, scope as ScreenRenderer?)
        28 -> LifecycleCoroutine(subject as SettingsFragment?, extra as SdkStateFlow?, completion, scope as SettingsRenderer?)
        else -> LifecycleCoroutine(subject as ConsentFragment?, extra as SdkStateFlow?, completion, scope as ConsentRenderer?)
    }

    /**
     * p1 is the lambda's first argument and p2 its continuation. Case 3 builds through the Context
     * constructor and ignores p1; every other case goes through create, so case 16 gets its
     * collector from p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        3 -> LifecycleCoroutine(scope as Context?, p2 as Continuation?).invokeSuspend(Unit.INSTANCE)
        27 -> {
            (create(p1, p2 as Continuation?) as LifecycleCoroutine).invokeSuspend(Unit.INSTANCE)
            // Case 27's body only ever returns COROUTINE_SUSPENDED or throws, so returning the
            // marker here agrees with every path that gets this far.
            CoroutineSingletons.COROUTINE_SUSPENDED
        }
        else -> (create(p1, p2 as Continuation?) as LifecycleCoroutine).invokeSuspend(Unit.INSTANCE)
    }

    /**
     * result is the value the body resumes with; every branch passes it to c_2.E before going on,
     * both on a first run and after a resume.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseId) {
            // Case 0 builds a RequestCoroutine with id 15 from the event flow and the fragment,
            // then passes it with the owner and STARTED to f1_2.k.
            0 -> lifecycleStep(result) {
                val owner = subject as PaymentFragment?
                val block = RequestCoroutine(scope as EventFlow?, null, extra as PaymentFragment?, 15)
                // label is set before the call so that a resume after suspension reaches
                // lifecycleStep's label-1 branch instead of starting the block again.
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            1 -> lifecycleStep(result) {
                val owner = subject as ConfirmFragment?
                val block = RequestCoroutine(scope as EventFlow?, null, extra as ConfirmFragment?, 14)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            2 -> lifecycleStep(result) {
                // This cast is non-null, so a null subject fails here before any collection
                // begins.
                val stream = subject as StateStream
                // Built with id 0 from the handler and binder; this body finishes only when
                // collect returns or resumes.
                val collector = StateCollector(extra as StateHandler?, scope as ViewBinder?, 0)
                label = 1
                stream.collect(collector, this)
            }
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val lock: Lock
                val context: Context?
                when (label) {
                    0 -> {
                        c_2.E(result)
                        // The shared mutex is taken before instance is checked, so callers pass
                        // through the check and the init task one at a time.
                        val mutex: Mutex = ContextHolder.mutex
                        lock = mutex
                        context = scope as Context?
                        subject = lock
                        extra = context
                        label = 1
                        // When the lock suspends, the next pass takes label 1 and reads the lock
                        // and context back from the slots.
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        context = extra as Context?
                        lock = subject as Lock
                        c_2.E(result)
                    }
                    // Resumed after the init task; the lock is released whether the result passes
                    // c_2.E or throws, and the exception is rethrown.
                    2 -> {
                        lock = subject as Lock
                        try {
                            c_2.E(result)
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                        lock.unlock(null)
                        return Unit.INSTANCE
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The lock stays held while the context is set up off the main thread.
                try {
                    // A caller that gets the lock after instance is already non-null skips the
                    // init and only unlocks.
                    if (ContextHolder.instance == null) {
                        val initTask = ContextInitTask(context, null, 0)
                        subject = lock
                        // extra is cleared because the context is not read again after the init
                        // task starts, while subject keeps the lock for the label-2 branch.
                        extra = null
                        label = 2
                        // The init task runs on DispatcherProvider.IO while the mutex is still
                        // held; label 2 lets the resume release the lock.
                        if (CoroutineLauncher.withContext(DispatcherProvider.IO, initTask, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                // Reached when instance was already set or when withContext finished without
                // suspending; either way the lock is freed exactly once here.
                lock.unlock(null)
                Unit.INSTANCE
            }
            4 -> lifecycleStep(result) {
                val owner = subject as OtpFragment?
                val block = RequestCoroutine(extra as SdkStateFlow?, null, scope as OtpFragment?, 17)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            5 -> lifecycleStep(result) {
                val owner = subject as CardListFragment?
                val block = RequestCoroutine(scope as EventFlow?, null, extra as CardListFragment?, 18)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            6 -> lifecycleStep(result) {
                val owner = subject as UpdateValuesContinuation?
                val block = RequestCoroutine(scope as EventFlow?, null, extra as ValuesRenderer?, 19)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        // The attempt counter lives on the request object, so it carries over
                        // between separate runs that share the same request.
                        val request = subject as PayOnlineRequest
                        val attempts = request.attempts
                        // Gives up once three attempts have been made.
                        if (attempts >= 3) {
                            return FailureResult(RetryLimitError())
                        }
                        // The counter goes up before execute runs; for example, a request at 2
                        // attempts moves to 3 and executes, and the next run sees 3 and returns
                        // FailureResult without calling execute.
                        request.attempts = attempts + 1
                        val params = extra as PayOnlineParams?
                        val dispatcher = scope as CoroutineDispatcher?
                        label = 1
                        if (request.execute(params, dispatcher, this) === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after execute; control falls through to the wait below.
                    1 -> c_2.E(result)
                    2 -> throw Failures.unexpectedResume(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After execute this body never finishes normally: it waits in awaitCancellation,
                // and a resume at label 2 throws through Failures.unexpectedResume.
                label = 2
                CoroutineLauncher.awaitCancellation(this)
                suspended
            }
            8 -> lifecycleStep(result) {
                val owner = subject as SplitPaymentFragment?
                val block = RequestCoroutine(extra as SdkStateFlow?, null, scope as SplitPaymentRenderer?, 23)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            9 -> lifecycleStep(result) {
                val owner = subject as ErrorFragment?
                val block = RequestCoroutine(scope as EventFlow?, null, extra as ErrorFragment?, 21)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            10 -> lifecycleStep(result) {
                val owner = subject as WebViewFragment?
                val block = RequestCoroutine(extra as Flow?, null, scope as WebViewFragment?, 26)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            11 -> lifecycleStep(result) {
                val owner = subject as LifecycleOwner?
                val block = RequestCoroutine(extra as StateFlow?, null, scope as LifecycleOwner?, 25)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            12 -> lifecycleStep(result) {
                val owner = subject as LifecycleOwner?
                val block = RequestCoroutine(extra as SdkStateFlow?, null, scope as LifecycleOwner?, 24)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            13 -> lifecycleStep(result) {
                val owner = subject as SplitPaymentFragment?
                val block = RequestCoroutine(extra as Flow?, null, scope as SplitPaymentRenderer?, 29)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            14 -> lifecycleStep(result) {
                val owner = subject as AuthFragment?
                val block = RequestCoroutine(scope as EventFlow?, null, extra as AuthRenderer?, 28)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            15 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val step = subject as ReloadStep
                        val attempts = step.attempts
                        // Gives up once three attempts have been made.
                        if (attempts >= 3) {
                            return FailureResult(RetryLimitError())
                        }
                        // Same limit as case 7, but counted on the ReloadStep: the third run is
                        // still allowed, and a step already at 3 returns FailureResult.
                        step.attempts = attempts + 1
                        val params = extra as PaymentOrderParams?
                        val dispatcher = scope as CoroutineDispatcher?
                        label = 1
                        if (step.execute(params, dispatcher, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    2 -> throw Failures.unexpectedResume(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 2
                // As in case 7, the body waits for cancellation instead of returning Unit.
                CoroutineLauncher.awaitCancellation(this)
                suspended
            }
            16 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val collector: FlowCollector
                var value = result
                when (label) {
                    0 -> {
                        c_2.E(value)
                        // On the first pass subject is the collector put there by create.
                        collector = subject as FlowCollector
                        val body: SdkAuthRequestBody? = (extra as SessionRequest).authRequestBody
                        // With no auth body, the collector gets null and the service is not
                        // called; collectors see the same null if authorize returns null.
                        if (body == null) {
                            label = 3
                            if (collector.emit(null, this) === suspended) {
                                return suspended
                            }
                            return Unit.INSTANCE
                        }
                        val service = (scope as AuthInteractor).authService
                        // The collector stays in subject across the authorize suspension and is
                        // read back at label 1.
                        subject = collector
                        label = 1
                        value = service.authorize(body, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = subject as FlowCollector
                        c_2.E(value)
                    }
                    // Label 2 follows the emit of the auth result and label 3 the emit of null;
                    // both only check the result and finish.
                    2, 3 -> {
                        c_2.E(value)
                        return Unit.INSTANCE
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val authResult = value as AuthResult?
                subject = null
                label = 2
                if (collector.emit(authResult, this) !== suspended) {
                    return Unit.INSTANCE
                }
                suspended
            }
            17 -> lifecycleStep(result) {
                val owner = subject as DelayedEventSource?
                val block = CoroutineTask(extra as StateFlow?, null, scope as DelayedEventSource?, 1)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            18 -> lifecycleStep(result) {
                val owner = subject as ProfileFragment?
                val block = CoroutineTask(extra as SdkStateFlow?, null, scope as ProfileRenderer?, 4)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            19 -> lifecycleStep(result) {
                val owner = subject as BonusFragment?
                val block = CoroutineTask(extra as SdkStateFlow?, null, scope as BonusFragment?, 3)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            20 -> lifecycleStep(result) {
                // A non-null cast: collects the event flow with a SuspendAction built from the
                // handler and context, and finishes when collection ends.
                val flow = scope as EventFlow
                val action = SuspendAction(17, subject as LaunchHandler?, extra as Context?)
                label = 1
                flow.collect(action, this)
            }
            21 -> lifecycleStep(result) {
                val owner = subject as LoadingFragment?
                val block = CoroutineTask(scope as EventFlow?, null, extra as LoadingFragment?, 9)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            22 -> {
                // The starter and its events are read again on every pass, including resumes, so
                // subject must keep holding the starter for the whole run.
                val starter = subject as PaymentStarter
                val events = starter.events
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var value = result
                when (label) {
                    0 -> {
                        c_2.E(value)
                        val items = (starter.source as ItemsSource).items()
                        // Exactly one item sends a navigation event before the session is
                        // resolved; for example, 1 item dispatches it, while 0 or 2 items or a
                        // null list skip it.
                        if (items != null && items.size == 1) {
                            val event = NavigationEvent(SingleItemScreen())
                            (events as PaymentRepository).dispatch(event)
                        }
                        val input = extra as PaymentInput?
                        val settings = scope as PaymentSettings?
                        label = 1
                        // resolveSession receives the starter itself as its first argument,
                        // together with the input and settings from extra and scope.
                        value = PaymentStarter.resolveSession(starter, input, settings, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(value)
                    2 -> {
                        c_2.E(value)
                        return Unit.INSTANCE
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null session is reported through SdkLogger, and UnexpectedStateEvent is
                // dispatched instead of launching anything.
                val session = value as SessionRequest?
                if (session == null) {
                    SdkLogger.report("Unpredictable case", null, 3, "ELSE BRANCH ERROR", 2)
                    (events as PaymentRepository).dispatch(UnexpectedStateEvent.INSTANCE)
                    return Unit.INSTANCE
                }
                val interactor = starter.authInteractor
                label = 2
                // The interactor launches the session on DispatcherProvider.IO; label 2 resumes
                // only to check the result and return Unit.
                if (interactor.launch(session, DispatcherProvider.IO, this) !== suspended) {
                    return Unit.INSTANCE
                }
                suspended
            }
            23 -> lifecycleStep(result) {
                val owner = subject as ProfileFragment?
                val block = CoroutineTask(scope as EventFlow?, null, extra as ProfileRenderer?, 8)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            24 -> lifecycleStep(result) {
                val owner = subject as PaymentFragment?
                val block = CoroutineTask(scope as EventFlow?, null, extra as CardSource?, 11)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            25 -> lifecycleStep(result) {
                val owner = subject as HostFragment?
                val block = FlowCoroutine(scope as EventFlow?, null, extra as HostFragment?, 27)
                label = 1
                // This is the only case that passes Lifecycle.State.CREATED to f1_2.k; every other
                // lifecycle case passes STARTED.
                f1_2.k(owner, Lifecycle.State.CREATED, block, this)
            }
            26 -> lifecycleStep(result) {
                val owner = subject as ResultFragment?
                val block = RequestCoroutine(scope as EventFlow?, null, extra as ResultFragment?, 20)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            27 -> {
                // The model is read again on each pass, so subject must still hold it when the
                // coroutine resumes.
                val model = subject as IntegrityViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        label = 1
                        val store = model.store
                        // The integrity checks run on DispatcherProvider.IO with the model's store
                        // before any state is collected; label 1 resumes into the collection step.
                        if (CoroutineLauncher.withContext(DispatcherProvider.IO, IntegrityChecks(store, null, 3), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    2 -> {
                        c_2.E(result)
                        throw d0_2()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Collecting the state never completes normally.
                val state = (model.repository as StateRepository).state
                // The binder gets the model, the args from extra and the renderer from scope, and
                // the id 3.
                val binder = StateBinder(model, extra as ScreenArgs?, scope as ScreenRenderer?, 3)
                label = 2
                if (state.flow.collect(binder, this) === suspended) {
                    return suspended
                }
                // Also reached when collect returns without suspending, so every way out of this
                // body ends in d0_2.
                throw d0_2()
            }
            28 -> lifecycleStep(result) {
                val owner = subject as SettingsFragment?
                val block = RequestCoroutine(extra as SdkStateFlow?, null, scope as SettingsRenderer?, 1)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
            else -> lifecycleStep(result) {
                // caseId 29 and any caseId outside 0 to 28 land here, building a FlowCoroutine
                // with id 28 for the consent screen.
                val owner = subject as ConsentFragment?
                val block = FlowCoroutine(extra as SdkStateFlow?, null, scope as ConsentRenderer?, 28)
                label = 1
                f1_2.k(owner, Lifecycle.State.STARTED, block, this)
            }
        }
    }

    /** Runs [start] on the first pass only; the second pass just checks the result. */
    private inline fun lifecycleStep(result: Any?, start: () -> Any?): Any? {
        // A label of 0 runs start, and start must set label to 1 before it suspends. A label of 1
        // only passes the result to c_2.E, and any other label throws.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            c_2.E(result)
        } else {
            c_2.E(result)
            // Any non-suspended value that start returns is dropped, and the caller gets Unit.
            if (start() === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }
}
