/*
 * Packs many small coroutine bodies into one SuspendLambda subclass. The stateKind given at
 * construction picks which body invokeSuspend runs, and captured holds the one object that body
 * works on. Callers use it as a two-argument function: invoke builds a fresh copy through create
 * and runs invokeSuspend on that copy, so each call gets its own label. Most bodies are two-step
 * state machines: label 0 sets label to 1 and starts one suspending call, returns
 * COROUTINE_SUSPENDED if that call suspends, and on resume enters branch 1. Kind 8 never suspends
 * and reuses label for an item index; kinds 12 and 22 add a second suspension point at label 2.
 */
package app.dispatch

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.g_2
import animation.AnimatedValue
import animation.AnimationFunctions
import animation.AnimationTrack
import animation.SpringConfig
import buffers.InteractionBuffer
import collections.IterableOperations
import collections.SetOperations
import collectors.NoOpCollector
import components.InteractionCollector
import components.InteractionTracker
import components.OffsetAnimationState
import components.SuspendBlock
import concurrency.CompletableHandle
import concurrency.CoroutineHelpers
import concurrency.DispatcherRegistry
import concurrency.JobHandle
import concurrency.JobImpl
import datastore.PreferenceStore
import flows.CatchingStream
import flows.DataStream
import flows.StreamTerminals
import indicators.IndicatorAnimator
import indicators.IndicatorController
import input.InteractionStateCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.w_2
import lazylist.ListScrollState
import livedata.LiveDataRunner
import motion.FrameBlock
import app.spay.ao
import app.spay.bq
import app.spay.fg_2
import app.spay.fn
import app.spay.hn
import app.spay.i10
import app.spay.j2_2
import app.spay.jg_2
import app.spay.ju
import app.spay.k00
import app.spay.ks
import app.spay.l3_2
import app.spay.lz
import app.spay.ni_2
import app.spay.or
import app.spay.r4_2
import app.spay.s0_2
import app.spay.s_2
import app.spay.t1_2
import app.spay.xr
import app.spay.xz
import app.spay.yw
import operations.PendingOperation
import pointer.PointerInputNode
import preferences.PreferenceKey
import requests.RequestDispatcher
import ru.fp.sdk.corext.uk
import ru.evtatia.sdk.kassa.payments.model.mapper.c_2
import scheduling.DefaultDispatcher
import scheduling.IoDispatcher
import snapshots.IntHolder
import spay.sdk.domain.model.FakeBankAuthData
import spay.sdk.domain.model.response.SessionIdResponseBody
import text.StringChecks
import work.LoadSession
import work.LoadTask

/**
 * Two-argument suspend block shared by several callers; [stateKind] selects the body that runs
 * on [captured].
 */
class SpaySuspendLambda(
    val captured: Any?,
    completion: Continuation<Any?>?,
    val stateKind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It starts at 0 and is set just before each suspending
     * call, so the next invokeSuspend enters the branch that follows that call. A label that no
     * branch handles throws IllegalStateException. For kind 8 it holds the target item index
     * instead, which is why create copies it into the new instance.
     */
    var label = 0

    /**
     * Builds a kind 8 instance. create calls this constructor again with the current label, so
     * every copy made per invocation targets the same index as the original.
     */
    constructor(state: ListScrollState, index: Int, completion: Continuation<Any?>?) : this(state, completion, 8) {
        // kind 8 keeps the target item index here instead of a resume label
        label = index
    }

    /**
     * Builds a kind 18 instance with the continuation first and the xr as captured; create goes
     * through this constructor to rebuild kind 18.
     */
    constructor(completion: Continuation<Any?>?, source: xr) : this(source, completion, 18)

    /**
     * Returns a new instance bound to the given completion, keeping captured and stateKind; the
     * value argument is ignored by every branch. Kind 8 passes label as the index and kind 18 uses
     * its own constructor; all other kinds use the primary constructor, so their new label starts
     * at 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (stateKind) {
            8 -> SpaySuspendLambda(captured as ListScrollState, label, completion as Continuation<Any?>)
            18 -> SpaySuspendLambda(completion as Continuation<Any?>, captured as xr)
            else -> SpaySuspendLambda(captured, completion as Continuation<Any?>, stateKind)
        }

    /**
     * Runs one call. completion must be a Continuation, or the cast throws ClassCastException, and
     * scope only reaches create, which ignores it. Each call works on a fresh copy, so running the
     * same instance twice does not share resume state.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Kind 8 finishes without suspending, so its result is dropped and Unit is returned. Every
        // other kind returns what invokeSuspend returns, which may be COROUTINE_SUSPENDED, and the
        // caller then waits for the completion to be resumed.
        if (stateKind == 8) {
            (create(scope, completion as Continuation<*>) as SpaySuspendLambda).invokeSuspend(Unit)
            return Unit
        }
        return (create(scope, completion as Continuation<*>) as SpaySuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Called first with Unit and later with the value a suspended call resumed with. It switches
     * on stateKind, then on label. Each kind casts captured to the type it needs, so a mismatched
     * captured object throws ClassCastException on first use.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        val target = captured
        when (stateKind) {
            // Kind 0 reads the channel from a ChannelReader and runs a ChannelScopeBlock over it
            // through CoroutineHelpers.withScope. Whatever withScope returns, the suspension
            // marker included, is returned unchanged, and on resume branch 1 returns the resumed
            // value, so the lambda yields the block's own result.
            0 -> {
                val value: Any?
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val channel = (target as ChannelReader).channel
                        label = 1
                        // label is set before the call so that, if withScope suspends, the resume
                        // enters branch 1 and returns its result instead of starting the block
                        // again.
                        value = CoroutineHelpers.withScope(ChannelScopeBlock(channel, null, 0), this)
                    }
                    1 -> {
                        c_2.E(result)
                        value = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            // Kind 1 animates the offset held by an OffsetAnimationState to 0f and returns Unit
            // once animateTo finishes, either directly or after a resume with label 1.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val offset = (target as OffsetAnimationState).offset
                        val zero = 0.0f
                        label = 1
                        if (AnimatedValue.animateTo(offset, zero, null, this, 14) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 2 does the same as kind 1, but captured is itself the AnimatedValue being sent
            // to 0f.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val animated = target as AnimatedValue
                        val zero = 0.0f
                        label = 1
                        if (AnimatedValue.animateTo(animated, zero, null, this, 14) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 3 collects the tracker's interaction stream with an InteractionCollector built
            // with kind 0, the tracker and a w_2 instance. Unit is returned only once collect
            // returns.
            3 -> {
                val tracker = target as InteractionTracker
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        // Created inside branch 0, so each run of this lambda hands the collector
                        // its own instance.
                        val ref = w_2()
                        val interactions: DataStream = tracker.interactionSource.interactions()
                        val collector = InteractionCollector(0, ref, tracker)
                        label = 1
                        if (interactions.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 4 runs a SuspendBlock with this lambda as its continuation; the block's result
            // is dropped and Unit is returned.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val block = target as SuspendBlock
                        label = 1
                        if (block.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 5 waits, then decides whether to stop the runner's job.
            5 -> {
                val runner = target as LiveDataRunner
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        label = 1
                        // The check below reads the runner's state only after the full 5000 ms
                        // delay, not at the moment this lambda starts.
                        if (CoroutineHelpers.delay(5000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // stop the running block once nothing observes the data any more
                if ((runner.liveData as g_2).c <= 0) {
                    // A null runningJob skips cancel; the field is cleared in both cases, so later
                    // code sees no job.
                    val job: JobHandle? = runner.runningJob as JobImpl?
                    job?.cancel(null)
                    runner.runningJob = null
                }
                return Unit
            }
            // Kind 6 runs a LoadTask and returns Unit once run completes.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val task = target as LoadTask
                        label = 1
                        if (task.run(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 7 runs a LoadSession the same way as kind 6.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val session = target as LoadSession
                        label = 1
                        if (session.run(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 8 moves the list to the item index held in label, at offset 0, without
            // suspending.
            8 -> {
                c_2.E(result)
                val state = target as ListScrollState
                val index = label
                // Example: if the list sits at index 3 with offset 0 and the index is 3, the
                // pending prefetch is kept. With index 5, or with an offset of 12 at index 3, the
                // prefetch is cancelled and its request cleared.
                val position = state.scrollPosition
                // a pending prefetch is dropped when the requested position differs from the current one
                if ((position.indexState as IntHolder).current() != index || (position.offsetState as IntHolder).current() != 0) {
                    val prefetch = state.prefetchTracker
                    prefetch.cancel()
                    prefetch.pendingRequest = null
                }
                // The position is written after the prefetch check, so the check above compares
                // against the old position.
                position.update(index, 0)
                position.lastKey = null
                // When remeasurement is null, no remeasure is forced here.
                val remeasurement = state.remeasurement
                remeasurement?.forceRemeasure()
                return Unit
            }
            // Kind 9 joins a CompletableHandle and returns join's value, or the resumed value if
            // join suspended.
            9 -> {
                val value: Any?
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val job: JobHandle = target as CompletableHandle
                        label = 1
                        value = job.join(this)
                    }
                    1 -> {
                        c_2.E(result)
                        value = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            // Kind 10 springs the IndicatorAnimator's track to 0f and returns Unit when the
            // animation completes.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val track = (target as IndicatorAnimator).state as AnimationTrack
                        val zero = 0.0f
                        // The spring config is built on every run of this branch and passed, along
                        // with a FrameBlock of kind 5, to animateTo.
                        val spec: SpringConfig = AnimationFunctions.spring(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        if (AnimationFunctions.animateTo(track, zero, spec, FrameBlock(5), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 11 runs a PendingOperation and returns Unit once run completes.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val operation = target as PendingOperation
                        label = 1
                        if (operation.run(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 12 has two suspension points. Trace: label 0 starts a 300 ms delay and
            // suspends; the resume with label 1 falls through to the request with label 2. If
            // request suspends, the next resume enters branch 2 and returns Unit.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        label = 1
                        if (CoroutineHelpers.delay(300L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    2 -> {
                        c_2.E(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val dispatcher = target as RequestDispatcher
                // Set before request so its resume does not go through the delay branch a second
                // time.
                label = 2
                if (dispatcher.request(null, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Kind 13 runs a uk built from the IndicatorController inside
            // CoroutineHelpers.withScope; the lambda returns Unit, not the scope's value.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val controller = target as IndicatorController
                        label = 1
                        val value = CoroutineHelpers.withScope(uk(controller, null, 13), this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 14 works like kind 3, but it uses an InteractionCollector built with kind 4 and
            // a new InteractionBuffer for each run.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val watcher = target as InteractionStateCollector
                        label = 1
                        val buffer = InteractionBuffer()
                        val value = watcher.interactionSource.interactions()
                            .collect(InteractionCollector(4, buffer, watcher), this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 15 collects a CatchingStream into NoOpCollector.INSTANCE and returns Unit once
            // collection returns.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val stream = target as CatchingStream
                        label = 1
                        val value = stream.collect(NoOpCollector.INSTANCE, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 16 calls the node's PointerInputEventHandler with the node itself as receiver.
            16 -> {
                val node = target as PointerInputNode
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val handler: PointerInputEventHandler = node.handler
                        // label is set to 2 here; branches 1 and 2 resume the same way, so either
                        // value ends in Unit.
                        label = 2
                        if (handler.invoke(node, this) === suspended) {
                            return suspended
                        }
                    }
                    1, 2 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 17 calls a on a bq with two true flags and returns Unit when that call
            // completes.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val source = target as bq
                        label = 1
                        if (source.a(true, true, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 18 waits 2000 ms, then passes a new xz to g on the i10 returned by the xr's g.
            // The wait comes first, so nothing is passed if the coroutine ends during the delay.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        label = 1
                        if (CoroutineHelpers.delay(2000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ((target as xr).g() as i10).g(xz())
                return Unit
            }
            // Kind 19 calls f on an fg_2 and returns Unit once it completes.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val source = target as fg_2
                        label = 1
                        if (source.f(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 20 builds FakeBankAuthData from the current session response on screen.f and
            // stores it in screen.g.
            20 -> {
                val screen = target as ks
                val suspended = COROUTINE_SUSPENDED
                val value: Any?
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val source = screen.f
                        label = 1
                        val defaultDispatcher: DefaultDispatcher = DispatcherRegistry.DEFAULT
                        val ioDispatcher = IoDispatcher.INSTANCE
                        // When c is null, value is null, so body is null and the auth data is
                        // built with null state and nonce.
                        val success = (source.e as lz).c
                        value = if (success != null) success.data as SessionIdResponseBody? else null
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        c_2.E(result)
                        value = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val body = value as SessionIdResponseBody?
                val authState = screen.g
                // Holds true, the response's state and nonce, and a fixed identifier string.
                val data = FakeBankAuthData(
                    true,
                    body?.state,
                    body?.nonce,
                    "E9604229-C3CC-D584-070A-DE59D36A78C3",
                )
                authState.updateState(null, data)
                return Unit
            }
            // Kind 21 calls f on a jg_2 and returns Unit once it completes.
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val source = target as jg_2
                        label = 1
                        if (source.f(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 22 returns a string: a non-blank value stored under key s_2.o, or else the
            // value yw.b produces.
            22 -> {
                val resolver = target as yw
                val suspended = COROUTINE_SUSPENDED
                val stored: Any?
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val storage = resolver.a
                        val key: PreferenceKey = s_2.o
                        label = 1
                        val context: Context = (storage as or).b
                        // The preference store comes from ao.b with the storage's context, and its
                        // data stream is narrowed to the key by s0_2.
                        val data: DataStream = (ao.b.a(context, ao.a_3[0]) as PreferenceStore).data
                        val valueStream = s0_2(data, key, 0)
                        val fallback = j2_2(3, null, 1)
                        // firstOrNull takes the first element of the stream wrapped with the
                        // fallback; an empty stream gives null, which leads to the fetch below.
                        stored = StreamTerminals.firstOrNull(CatchingStream(valueStream, fallback), this)
                        if (stored === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        c_2.E(result)
                        stored = result
                    }
                    2 -> {
                        c_2.E(result)
                        return result as String?
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // a stored non-blank value wins; otherwise it is resolved anew
                val text = stored as String?
                val nonBlank = (if (text != null && !StringChecks.isBlank(text)) stored else null) as String?
                if (nonBlank != null) {
                    return nonBlank
                }
                // Example: a stored "abc" is returned at once; a stored "  " or null reaches this
                // point. label 2 lets the resume return the fetched value as it is, without
                // checking the stored value again.
                label = 2
                val fetched = yw.b(resolver, this)
                if (fetched === suspended) {
                    return suspended
                }
                return fetched as String?
            }
            // Kind 23 sends an authorization request through payment.f on IoDispatcher.INSTANCE.
            23 -> {
                val payment = target as hn
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val requester = payment.f
                        // If G is null, ni_2.a is thrown before any request is built.
                        val data = (payment.c as lz).G ?: throw ni_2.a
                        val authorization = data.authorization
                        val block = SuspendBlock(payment, null, 2)
                        val request = ju(authorization, block)
                        label = 1
                        val defaultDispatcher: DefaultDispatcher = DispatcherRegistry.DEFAULT
                        if (requester.d(request, IoDispatcher.INSTANCE, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 24 waits 300 ms, then removes the first element of the selection set.
            24 -> {
                val selection = (target as k00).E
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        label = 1
                        if (CoroutineHelpers.delay(300L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: with value {a, b, c} and a first in iteration order, the new value is
                // {b, c}. value is read after the delay, so changes made during the wait are kept.
                selection.updateState(
                    null,
                    SetOperations.minus(selection.value as Set<*>, IterableOperations.first(selection.value as Iterable<*>)),
                )
                return Unit
            }
            // Kind 25 calls b on an fn and returns Unit once it completes.
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val source = target as fn
                        label = 1
                        if (source.b(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 26 starts the t1_2's block directly: create binds it to this lambda, and
            // invokeSuspend runs it with Unit.
            26 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c_2.E(result)
                        val block = (target as t1_2).g
                        label = 1
                        // A suspension here returns the marker, and the block's later resume
                        // reaches this lambda with label 1.
                        if ((block.create(this) as npi.spay.c_2).invokeSuspend(Unit) === suspended) {
                            return suspended
                        }
                    }
                    1 -> c_2.E(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 27 runs the suspend callback held by an l3_2's listener, if there is one.
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                val value: Any?
                when (label) {
                    0 -> {
                        c_2.E(result)
                        // Without a listener the lambda ends at once with Unit, and label stays 0.
                        val listener = (target as l3_2).g ?: return Unit
                        label = 1
                        val callback: SuspendLambda? = listener.a
                        value = if (callback != null) {
                            // The callback gets this lambda as its continuation. A non-suspended
                            // return becomes Unit; a missing callback gives null. Both cases end
                            // in the same Unit return below.
                            val returned = (callback as Function1<Any?, Any?>).invoke(this)
                            if (returned !== suspended) Unit else returned
                        } else {
                            null
                        }
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        c_2.E(result)
                        value = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The cast accepts both Unit and null, and the lambda returns Unit in either case.
                val finished = value as Unit?
                return Unit
            }
            else -> {
                // Every stateKind outside 0 to 27 lands here and is handled like kind 27, with an
                // r4_2 as captured.
                val suspended = COROUTINE_SUSPENDED
                val value: Any?
                when (label) {
                    0 -> {
                        c_2.E(result)
                        // With no listener the lambda returns Unit before label changes; otherwise
                        // the callback runs as in kind 27.
                        val listener = (target as r4_2).g ?: return Unit
                        label = 1
                        val callback: SuspendLambda? = listener.a
                        value = if (callback != null) {
                            val returned = (callback as Function1<Any?, Any?>).invoke(this)
                            if (returned !== suspended) Unit else returned
                        } else {
                            null
                        }
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        c_2.E(result)
                        value = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val finished = value as Unit?
                return Unit
            }
        }
    }
}
