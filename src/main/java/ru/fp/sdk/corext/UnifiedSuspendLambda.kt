/*
 * Runs one of many unrelated coroutine bodies inside a single SuspendLambda subclass, choosing the
 * body by the integer taskId fixed at construction. Each body is a hand-written state machine.
 * label records where to continue. firstArg carries an input but is also overwritten to keep a
 * live value across a suspension, and secondArg holds the fixed second input. create makes a fresh
 * copy for each run with the constructor that task needs, invoke builds that copy and drives its
 * first step, and invokeSuspend is re-entered with the resumed result after every suspension.
 * callSuspend starts nested suspend calls with this lambda as their continuation, so an inner
 * suspension resumes this same state machine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ru.fp.sdk.corext

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.textclassifier.TextClassifier
import com.obtano.massmediablock.direct.R
import config.EndpointConfig
import holders.MergedHolder
import hooks.SuspendHook
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import app.spay.ClientHolder
import app.spay.ContextLambda
import app.spay.SdkLog
import app.spay.SdkRegistry
import app.spay.TargetLambda
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ru.evtatia.sdk.kassa.payments.model.mapper.c_2
import support.SharedHandle
import tasks.ComponentLambda
import ui.SnackbarHolder
import work.BackgroundLambda
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * Универсальная suspend-лямбда, объединяющая несколько задач.
 * Каждый taskId обрабатывает свой suspend-блок в invokeSuspend.
 */
class UnifiedSuspendLambda : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Resume point inside the selected task body: 0 before the first step, then whatever value the
     * body stored just before its last suspending call; a value the body does not handle makes
     * invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * Picks the body in create, invoke and invokeSuspend; it is fixed per instance, and create
     * maps any id it does not list to 27, which invokeSuspend handles in its else branch.
     */
    val taskId: Int
    /**
     * Holds an input for some tasks and the receiver passed to create for others, and several
     * bodies overwrite it to keep a live value (a Deferred, a SensorManager, a scope, an iterator,
     * a list) across a suspension.
     */
    var firstArg: Any? = null
    /**
     * Second input, never reassigned after construction; each body casts it to the type it
     * expects, so a wrong type fails with ClassCastException only when that body runs.
     */
    val secondArg: Any?

    constructor(classifier: TextClassifier?, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        taskId = 19
        firstArg = classifier
        secondArg = block as SuspendLambda
    }

    /**
     * Leaves firstArg null; create sets it afterwards for the tasks whose body reads the receiver
     * from firstArg.
     */
    constructor(secondArg: Any?, completion: Continuation<Any?>?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.secondArg = secondArg
    }

    /**
     * Used when both inputs are known up front; create calls it for the tasks that keep firstArg
     * from the template instance.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Builds a fresh instance with label 0 for each run, so a started coroutine never shares state
     * with the template. Tasks 0, 1, 2, 7, 8, 15, 20 and 25 take the create argument as firstArg;
     * 5 and unknown ids ignore it; the rest copy both arguments. For example, a template with
     * taskId 40 yields a copy with taskId 27, which runs the hook loop.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda = when (taskId) {
            0, 1, 2, 7, 8, 15, 20, 25 -> UnifiedSuspendLambda(secondArg, continuation, taskId).also { it.firstArg = value }
            5 -> UnifiedSuspendLambda(secondArg, continuation, 5)
            // Goes through the task-19 constructor, so the block is checked again as a
            // SuspendLambda.
            19 -> UnifiedSuspendLambda(firstArg as TextClassifier?, secondArg as SuspendLambda as Function2<Any?, Any?, Any?>, continuation)
            3, 4, 6, 9, 10, 11, 12, 13, 14, 16, 17, 18, 21, 22, 23, 24, 26 -> UnifiedSuspendLambda(firstArg, secondArg, continuation, taskId)
            else -> UnifiedSuspendLambda(secondArg, continuation, 27)
        }
        return lambda as Continuation<Unit>
    }

    /**
     * Starts a run on a fresh copy rather than on this instance, then drives its first step
     * directly. Tasks 12, 13, 15, 16 and 21 only end a step by suspending or throwing, so for them
     * returning COROUTINE_SUSPENDED matches what the body gives anyway.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val value = (create(p1, p2) as UnifiedSuspendLambda).invokeSuspend(Result.success(Unit))
        return when (taskId) {
            12, 13, 15, 16, 21 -> COROUTINE_SUSPENDED
            else -> value
        }
    }

    /**
     * Entered once for the first step and again on every resume with the value or failure of the
     * call that suspended; each branch reads label to jump to its resume point and sets label
     * before any suspending call.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val outcome = result.value
        val internal_coroutine = COROUTINE_SUSPENDED
        when (taskId) {
            // Runs two ContextLambda jobs in the given scope in parallel and combines their
            // results; label 1 means the first await finished, label 2 means the second one did.
            0 -> {
                val collector = secondArg as InfoPairCollector
                val firstResult: InfoResult
                val secondResult: Any?
                if (label == 2) {
                    // Resuming after the second await: firstArg already holds the first result,
                    // and outcome is the second.
                    firstResult = firstArg as InfoResult
                    c_2.E(outcome)
                    secondResult = outcome
                } else {
                    val secondTask: Deferred<*>
                    val awaited: Any?
                    if (label == 1) {
                        // Resuming after the first await: firstArg still holds the job started
                        // with 8, which is awaited next.
                        secondTask = firstArg as Deferred<*>
                        c_2.E(outcome)
                        awaited = outcome
                    } else if (label == 0) {
                        c_2.E(outcome)
                        val scope = firstArg as CoroutineScope
                        val context = collector.contextHolder.value as Context
                        // Both async calls start their work at once, so the two jobs overlap even
                        // though they are awaited one after the other.
                        secondTask = scope.async(block = ContextLambda(context, null, 8) as suspend CoroutineScope.() -> Any?)
                        val firstTask = scope.async(block = ContextLambda(context, null, 3) as suspend CoroutineScope.() -> Any?)
                        // Kept in firstArg because locals do not survive a suspension; the label-1
                        // path reads it back.
                        firstArg = secondTask
                        label = 1
                        awaited = callSuspend { firstTask.await() }
                        if (awaited === internal_coroutine) {
                            return internal_coroutine
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    firstResult = awaited as InfoResult
                    // Replaces the Deferred, since after the second await only the first result is
                    // still needed.
                    firstArg = firstResult
                    label = 2
                    secondResult = callSuspend { secondTask.await() }
                    if (secondResult === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                // The pair puts the result of the job started with 3 first and the one started
                // with 8 second, which is the reverse of their start order; a result that is not
                // an InfoResult fails the cast.
                val pair = InfoPair(firstResult, secondResult as InfoResult)
                val component = collector.component
                // Hands the pair to the component's store through TaskLauncher and returns Unit
                // without waiting for that launch.
                TaskLauncher.launch(component.store, false, false, false, false, true, ComponentLambda(component, pair, null, 4), 15)
                return Unit
            }
            // Prepares ProfileStore with the context and returns its current state, or null on
            // failure.
            1 -> {
                // Only labels 0 and 1 are valid; this check runs before the try, so an invalid
                // label throws instead of being turned into null.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    c_2.E(outcome)
                }
                var value: Any?
                try {
                    if (label == 1) {
                        c_2.E(outcome)
                    } else {
                        val context = secondArg as Context
                        // Set before the call so that a suspended prepare resumes at the state
                        // read below.
                        label = 1
                        if (ProfileStore.prepare(context, this) === internal_coroutine) {
                            return internal_coroutine
                        }
                    }
                    // Read only after prepare has completed, whether it finished at once or after
                    // a resume.
                    value = ProfileStore.state.value
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    value = c_2.i(e)
                }
                // A Result.Failure value is returned as null; anything else, including a null
                // state, is returned as it is.
                return if (value !is Result.Failure) value else null
            }
            // Pushes cached items, starts one async job per collector, waits for readiness and
            // then for the jobs, saves on the main dispatcher and finally cancels the controller's
            // scope.
            2 -> {
                val controller = secondArg as CollectionController
                // label 3 means the save finished while suspended, so only cancelling the scope is
                // left.
                if (label == 3) {
                    c_2.E(outcome)
                    controller.scope.cancel(null)
                    return Unit
                }
                if (label != 2) {
                    val tasks: List<*>
                    if (label == 1) {
                        tasks = firstArg as List<*>
                        c_2.E(outcome)
                    } else if (label == 0) {
                        c_2.E(outcome)
                        val scope = firstArg as CoroutineScope
                        val component = controller.lazyComponent.value as SdkComponent
                        val registry = component.registry
                        // Cached items go to the registry sink before any collector job starts.
                        val items = (component.store.cache.items as mf.h1_2).value as List<*>
                        registry.sink.accept(items)
                        val collectors = controller.lazyCollectors.value as Iterable<*>
                        // Capacity is the size of the collectors when it is known, otherwise 10.
                        val list = ArrayList<Any?>(collectors.collectionSizeOrDefault(10))
                        for (item in collectors) {
                            // Each job starts at once in the given scope; nothing here awaits a
                            // single job on its own.
                            list.add(scope.async(block = TargetLambda(item, null, 8) as suspend CoroutineScope.() -> Any?))
                        }
                        val readiness = controller.readiness
                        // The job list lives in firstArg across the readiness wait and is read
                        // back on a label-1 resume.
                        firstArg = list
                        label = 1
                        if (readiness.awaitReady(this) === internal_coroutine) {
                            return internal_coroutine
                        }
                        tasks = list
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Cleared because no later step of this task reads firstArg.
                    firstArg = null
                    label = 2
                    // The job list is handed to jf.b0_2.f; a suspension there resumes at label 2,
                    // which goes straight to the save.
                    if (jf.b0_2.f(tasks, this) === internal_coroutine) {
                        return internal_coroutine
                    }
                } else {
                    c_2.E(outcome)
                }
                val storage = controller.storage
                label = 3
                val saveTask = BackgroundLambda(storage, null, 15)
                // Runs the save on Dispatchers.Main.immediate; any result that is not a suspension
                // is treated as Unit, so only a suspension changes the flow.
                val saved = callSuspend { withContext(Dispatchers.Main.immediate, saveTask as suspend CoroutineScope.() -> Any?) }
                if ((if (saved !== internal_coroutine) Unit else saved) === internal_coroutine) {
                    return internal_coroutine
                }
                // Reached only once the save has completed, directly here or through the label-3
                // path above.
                controller.scope.cancel(null)
                return Unit
            }
            // Sends the payload through the dispatcher's lazily created sender with
            // SendDefaults.INSTANCE; a resume at label 1 just returns Unit.
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val sender = (firstArg as EventDispatcher).lazySender.value as EventSender
                    val payload = secondArg as EventPayload
                    label = 1
                    if (sender.send(payload, SendDefaults.INSTANCE, this) === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                return Unit
            }
            // Passes the string to SessionHandler.handle and returns Unit once that call
            // completes.
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val handler = firstArg as SessionHandler
                    val value = secondArg as String
                    label = 1
                    if (SessionHandler.handle(handler, value, this) === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                return Unit
            }
            // Finds the device's sensors, builds one channel per sensor, registers the channels by
            // kind and schedules the collector. Built without firstArg, so firstArg is free to
            // hold the SensorManager.
            5 -> {
                val collector = secondArg as SensorCollector
                val sensorManager: SensorManager
                val sensors: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    sensorManager = firstArg as SensorManager
                    c_2.E(outcome)
                    sensors = outcome
                } else {
                    c_2.E(outcome)
                    // Looks up the "sensor" system service; if it is missing or is not a
                    // SensorManager, the task ends with Unit and registers nothing.
                    val systemService = (collector.contextHolder.value as Context).getSystemService("sensor")
                    val manager = if (systemService is SensorManager) systemService else null
                    if (manager == null) {
                        return Unit
                    }
                    sensorManager = manager
                    // Stored so that a resume after the sensor query still has the manager.
                    firstArg = manager
                    label = 1
                    val query = BackgroundLambda(manager, null, 11)
                    // The sensor query runs as a BackgroundLambda on Dispatchers.Main.immediate,
                    // and its result must be a List of Sensor.
                    sensors = callSuspend { withContext(Dispatchers.Main.immediate, query as suspend CoroutineScope.() -> Any?) }
                    if (sensors === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                val list = sensors as List<Sensor>
                // An empty list registers nothing and does not submit the follow-up task.
                if (!list.isEmpty()) {
                    val registry = collector.registry
                    val channels = ArrayList<Any?>(list.collectionSizeOrDefault(10))
                    for (sensor in list) {
                        val type = sensor.type
                        // Type 4 maps to GYROSCOPE, 9 to GRAVITY and 10 to ACCELERATION; any other
                        // type throws IllegalStateException and aborts the whole task before any
                        // channel is registered. For types [4, 10] the result is one gyroscope
                        // channel and one acceleration channel.
                        val kind: SensorKind = if (type != 4) {
                            if (type != 9) {
                                if (type != 10) {
                                    throw IllegalStateException("")
                                }
                                SensorKind.ACCELERATION
                            } else {
                                SensorKind.GRAVITY
                            }
                        } else {
                            SensorKind.GYROSCOPE
                        }
                        // Each listener gets the shared manager, its own sensor and the registry's
                        // config, which must be a SensorConfig.
                        val listener = SensorListener(kind, sensorManager, sensor, registry, registry.config as SensorConfig)
                        // Every channel gets its own buffer holding a fresh 57-slot SensorSample
                        // array, plus an empty list.
                        val buffer = MergedHolder('\u0000', 9)
                        buffer.content = arrayOfNulls<SensorSample>(57)
                        channels.add(SensorChannel(kind, listener, buffer, ArrayList<Any?>()))
                    }
                    // Channels are stored by kind with put, so two sensors of the same kind leave
                    // only the later one: for types [4, 4] a single GYROSCOPE entry remains,
                    // holding the second sensor.
                    var index = 0
                    val size = channels.size
                    while (index < size) {
                        val channel = channels[index] as SensorChannel
                        index++
                        (registry.channels as ConcurrentHashMap<Any?, Any?>).put(channel.kind, channel)
                    }
                    // Submitted only after every channel has been put into the map.
                    collector.scheduler.submit(TargetLambda(collector, null, 13))
                }
                return Unit
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val reporter = firstArg as StateReporter
                    val model = secondArg as StateModel
                    val state = model.state
                    // hasData is true when the state is complete, otherwise only if some entry has
                    // a size above zero; an incomplete state with entry sizes [0, 0], or with no
                    // entries, reports false.
                    val hasData = if (!(state.value as ModelState).isComplete) {
                        val entries = (state.value as ModelState).entries
                        (entries as Iterable<*>).any { (it as Entry).size > 0 }
                    } else {
                        true
                    }
                    label = 1
                    if (reporter.report(model, hasData, this) === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                return Unit
            }
            // Encodes the event as JSON and posts it to the sender's endpoint URL; label is set to
            // 1 but nothing suspends, so this task always ends in a single step.
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val event = firstArg as ru.pellalor.platform.clickstream.clickstreamlite.internal.models.f_2
                    val sender = (secondArg as SdkRegistry).sender as MetricSender
                    label = 1
                    val json = Json.Default.encodeToString(ru.pellalor.platform.clickstream.clickstreamlite.internal.models.e_2.a, event)
                    val transport = sender.transport as SharedHandle
                    val url = (sender.endpoint as EndpointConfig).url
                    val clientHandle = (transport.target as ClientHolder).handle
                    val request = Request.Builder().url(url)
                        .post(json.toRequestBody("application/json".toMediaType())).build()
                    var code = -1
                    try {
                        // execute is a blocking OkHttp call, so it runs on whatever thread drives
                        // this coroutine; use closes the response after the status code is read.
                        val response = (clientHandle.target as OkHttpClient).newCall(request).execute()
                        response.use { code = it.code }
                    } catch (e: Exception) {
                        // Exceptions thrown while running the call are logged under
                        // METRIC_EXCEPTION and the task still returns Unit; errors from encoding
                        // or from building the request happen before the try and propagate.
                        SdkLog.report(null, e, 3, "METRIC_EXCEPTION", 1)
                    }
                }
                return Unit
            }
            // Keeps a producer open: the producer is wrapped in a SharedHandle and stored in
            // source.e, then awaitClose suspends until the channel is closed or the coroutine is
            // cancelled, and runs onClose at that point.
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val producer = firstArg as ProducerScope<*>
                    val handle = SharedHandle(producer, 11)
                    val source = secondArg as a1.u_2
                    source.e = handle
                    val onClose = MergedCallback(source, 8)
                    label = 1
                    if (callSuspend { producer.awaitClose(onClose as () -> Unit) } === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                return Unit
            }
            // Passes the token to revoke_gIAlu_s and returns Unit once that call completes.
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val repository = firstArg as ru.evtatia.sdk.auth.api.account.g_2
                    val token = secondArg as String
                    label = 1
                    if (repository.revoke_gIAlu_s(token, this) === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                return Unit
            }
            // Delegates the string to the repository and returns Unit once that call completes.
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val repository = firstArg as ru.evtatia.sdk.auth.api.signIn.f_2
                    val value = secondArg as String
                    label = 1
                    if (repository.c(value, this) === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                return Unit
            }
            // Waits on d1.h_2.G first, then collects the flow taken from firstArg into a collector
            // over secondArg.
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        throw pb.c_2.e(outcome)
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val frameCallback = w0.w1_2(10)
                    label = 1
                    if (d1.h_2.G(frameCallback, this) === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                // A null flow ends the task with Unit and skips collection.
                val flow = (firstArg as t0.b_2).i()
                if (flow == null) {
                    return Unit
                }
                val collector = MergedCollector(secondArg as t0.k_2, 5)
                label = 2
                mf.v0_2.m(flow as mf.v0_2, collector, this)
                // Returns COROUTINE_SUSPENDED whatever m returned, so this body goes on only when
                // it is resumed at label 2, and that path ends in a throw.
                return internal_coroutine
            }
            // Blinks a cursor: after stopping any earlier job, it calls cursor.c.i with 1.0f and
            // 0.0f in turn, 500 ms apart, until cancelled. Labels: 1 after joining the old job, 2
            // while waiting forever, 3 after a delay that followed 1.0f, 4 after a delay that
            // followed 0.0f.
            12 -> {
                val cursor = secondArg as t0.h_2
                when (label) {
                    0 -> {
                        c_2.E(outcome)
                        // An earlier job in firstArg is cancelled and joined, so it has finished
                        // before this loop first writes the cursor.
                        val job = firstArg as Job?
                        if (job != null) {
                            label = 1
                            job.cancel(null)
                            val joined = callSuspend { job.join() }
                            if ((if (joined === internal_coroutine) joined else Unit) === internal_coroutine) {
                                return internal_coroutine
                            }
                        }
                    }
                    1 -> c_2.E(outcome)
                    // Resumes from inside the loop skip the prelude and are dispatched in the try
                    // below.
                    2, 3, 4 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // true: сначала выдержать паузу с видимым курсором
                    val waitBeforeBlink: Boolean
                    when (label) {
                        2 -> {
                            c_2.E(outcome)
                            // Label 2 comes only from awaitCancellation, which does not return
                            // normally, so this path always throws.
                            throw androidx.fragment.app.d0_2()
                        }
                        3 -> {
                            c_2.E(outcome)
                            waitBeforeBlink = false
                        }
                        4 -> {
                            c_2.E(outcome)
                            // Resumed after the delay that followed 0.0f: show the cursor again,
                            // then take the next delay with label 3.
                            cursor.c.i(1.0f)
                            waitBeforeBlink = true
                        }
                        else -> {
                            cursor.c.i(1.0f)
                            // When cursor.a is false, the cursor stays at 1.0f and the coroutine
                            // waits until cancelled instead of blinking.
                            if (!cursor.a) {
                                label = 2
                                callSuspend { awaitCancellation() }
                                return internal_coroutine
                            }
                            waitBeforeBlink = true
                        }
                    }
                    if (waitBeforeBlink) {
                        label = 3
                        if (callSuspend { delay(500L) } === internal_coroutine) {
                            return internal_coroutine
                        }
                    }
                    // Once running, the order is 0.0f, wait 500 ms, 1.0f, wait 500 ms, and again;
                    // each delay that suspends comes back here through label 4 or 3.
                    do {
                        cursor.c.i(0.0f)
                        label = 4
                        if (callSuspend { delay(500L) } === internal_coroutine) {
                            return internal_coroutine
                        }
                        cursor.c.i(1.0f)
                        label = 3
                    } while (callSuspend { delay(500L) } !== internal_coroutine)
                    return internal_coroutine
                } catch (e: Throwable) {
                    // Any exit, cancellation included, sets the cursor to 0.0f before the error is
                    // rethrown.
                    cursor.c.i(0.0f)
                    throw e
                }
            }
            // Hands state and presenter to u2.z1_2.a with this as continuation and always reports
            // suspension; a later resume at label 1 ends in a throw.
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throw pb.c_2.e(outcome)
                }
                c_2.E(outcome)
                val state = firstArg as t0.m_2
                val presenter = secondArg as ru.evtatia.sdk.auth.auxToken.presentation.a_2
                label = 1
                u2.z1_2.a(state, presenter, this)
                return internal_coroutine
            }
            // Shows the message on the holder's host state with duration Short and returns Unit
            // once that call completes.
            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val hostState = (firstArg as SnackbarHolder).hostState
                    val message = secondArg as String
                    val duration = w0.j1_2.Short
                    label = 1
                    if (hostState.a(message, duration, this) === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                return Unit
            }
            // Starts the service's input request, stores the pending object in input.b and stays
            // suspended. The block never resumes the continuation, so only cancellation ends the
            // wait, and that runs the handler built from session and service.
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val session = firstArg as u2.n1_2
                    val service = secondArg as u2.j0_2
                    firstArg = session
                    label = 1
                    val suspendResult = callSuspend {
                        suspendCancellableCoroutine<Any?> { continuation ->
                            val input = service.b
                            val request = input.a
                            request.a()
                            val pending = j3.a0_2(input, request)
                            input.b.set(pending)
                            continuation.invokeOnCancellation(b2.n_2(10, session, service) as (Throwable?) -> Unit)
                        }
                    }
                    if (suspendResult === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                // Any path that reaches here ends in a throw; this task has no normal result.
                throw androidx.fragment.app.d0_2()
            }
            // Collects the flow into a MergedCollector over secondArg; if collection ever
            // completes, the task throws instead of returning.
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val flow = firstArg as mf.f1_2
                    val collector = MergedCollector(secondArg as u2.u1_2, 6)
                    label = 1
                    if (callSuspend { flow.collect(collector) } === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                throw androidx.fragment.app.d0_2()
            }
            // Waits on the recomposer through mf.w0_2.m, then clears the view's
            // composition-context tag. The tag is cleared only while it still resolves to this
            // recomposer, so a newer one set in the meantime is kept, and the same cleanup runs
            // when the wait fails or is cancelled.
            17 -> {
                val recomposer = firstArg as d1.z1_2
                val view = secondArg as View
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    c_2.E(outcome)
                }
                try {
                    if (label == 1) {
                        c_2.E(outcome)
                    } else {
                        label = 1
                        val first = mf.w0_2.m(recomposer.u, b5.r_2(2, null, 1), this)
                        if ((if (first !== internal_coroutine) Unit else first) === internal_coroutine) {
                            return internal_coroutine
                        }
                    }
                } catch (e: Throwable) {
                    if (u2.u2_2.a(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                if (u2.u2_2.a(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
            // Passes the state and a MergedCallback over secondArg to the mapper's P and returns
            // Unit once that call completes.
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val state = firstArg as u3.n_2
                    val callback = MergedCallback(secondArg as a2.c_2, 18)
                    label = 1
                    if (ru.evtatia.sdk.kassa.payments.model.mapper.f_2.P(state, callback, this) === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                return Unit
            }
            // Runs the stored suspend block with the classifier as receiver and returns its
            // result; a null classifier returns null without calling the block.
            19 -> {
                val invoked: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                    // After a suspension, the block's resumed value becomes this task's result.
                    invoked = outcome
                } else {
                    c_2.E(outcome)
                    val classifier = firstArg as TextClassifier?
                    if (classifier != null) {
                        val block = secondArg as SuspendLambda
                        label = 1
                        // The block gets this lambda as its continuation, so when it suspends, its
                        // result comes back here at label 1.
                        var value = (block as Function2<Any?, Any?, Any?>).invoke(classifier, this)
                        if (value === internal_coroutine) {
                            value = internal_coroutine
                        }
                        invoked = value
                    } else {
                        invoked = null
                    }
                }
                return invoked
            }
            // Tracks a popup's position on screen frame by frame while the scope is active,
            // calling popup.p() whenever the position of popup.m changes.
            20 -> {
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = firstArg as CoroutineScope
                    c_2.E(outcome)
                    val popup = secondArg as v3.v_2
                    // popup.C is both the last known position and the output array of
                    // getLocationOnScreen, so the old x and y are copied out first. A move from
                    // (100, 200) to (100, 210) calls p(); an unchanged position or a detached
                    // popup skips it.
                    val location = popup.C
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.m.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.p()
                        }
                    }
                } else {
                    c_2.E(outcome)
                    scope = firstArg as CoroutineScope
                }
                while (scope.isActive) {
                    val onFrame = v3.c_2.g
                    // The scope is stored before each frame wait so that a resume at label 1 can
                    // keep looping.
                    firstArg = scope
                    label = 1
                    // If the coroutine context has an element under u2.m1_2.a, this task throws
                    // ClassCastException before waiting.
                    if (context[u2.m1_2.a] != null) {
                        throw ClassCastException()
                    }
                    // When the frame wait suspends, the position check for that frame runs on
                    // resume in the label-1 path above.
                    if (d1.h_2.s(context).b(onFrame, this) === internal_coroutine) {
                        return internal_coroutine
                    }
                    val popup = secondArg as v3.v_2
                    val location = popup.C
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.m.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.p()
                }
                return Unit
            }
            // Runs the ContextLambda on Dispatchers.IO, then repeats until cancelled: add one to
            // the counter, wait 5000 ms, run it again. The counter's value must be a Number, and
            // it grows by one per completed run: after runs at 0 s, 5 s and 10 s it is up by 3.
            21 -> {
                val counter = secondArg as d1.b1_2
                var resumedFromTask = false
                if (label != 0) {
                    if (label == 1) {
                        c_2.E(outcome)
                        // Resumed after an IO run, so go straight to the increment.
                        resumedFromTask = true
                    } else if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                if (!resumedFromTask) {
                    // Reached on the first step and also after a resume from the delay at label 2,
                    // so both cases run the task before counting.
                    c_2.E(outcome)
                    val task = ContextLambda(firstArg as Context, null, 10)
                    label = 1
                    if (callSuspend { withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?) } === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                do {
                    counter.value = (counter.value as Number).toInt() + 1
                    label = 2
                    if (callSuspend { delay(5000L) } === internal_coroutine) {
                        // A delay that suspends leaves the loop and returns COROUTINE_SUSPENDED;
                        // the resume at label 2 then runs the next task first.
                        break
                    }
                    val task = ContextLambda(firstArg as Context, null, 10)
                    label = 1
                } while (callSuspend { withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?) } !== internal_coroutine)
                return internal_coroutine
            }
            // Waits out a snackbar's display time and then resumes its continuation with
            // Dismissed, unless that continuation is no longer active.
            22 -> {
                val data = firstArg as w0.l1_2?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    // A null entry leaves nothing to time, so the task ends at once.
                    if (data == null) {
                        return Unit
                    }
                    val duration = data.c
                    val hasAction = data.b != null
                    val accessibility = secondArg as u2.f_2?
                    val ordinal = duration.ordinal
                    var timeout = Long.MAX_VALUE
                    // Ordinal 0 waits 4000 ms, 1 waits 10000 ms and 2 waits Long.MAX_VALUE, which
                    // in practice never ends; any other ordinal throws.
                    val original: Long = if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw androidx.fragment.app.d0_2()
                            }
                            Long.MAX_VALUE
                        } else {
                            10000L
                        }
                    } else {
                        4000L
                    }
                    if (accessibility != null) {
                        val manager = accessibility as u2.g_2
                        // Only values that fit in an Int go to getRecommendedTimeoutMillis;
                        // Long.MAX_VALUE is kept as it is. An answer of Int.MAX_VALUE leaves
                        // timeout at Long.MAX_VALUE. For ordinal 0 with an action, a
                        // recommendation of 6000 gives a 6000 ms wait.
                        if (original < 2147483647L) {
                            // 7: значки, текст и элементы управления; 3: только значки и текст
                            val flags = if (hasAction) 7 else 3
                            val recommended = manager.a.getRecommendedTimeoutMillis(original.toInt(), flags)
                            if (recommended != Int.MAX_VALUE) {
                                timeout = recommended.toLong()
                            }
                        } else {
                            timeout = original
                        }
                    } else {
                        timeout = original
                    }
                    label = 1
                    if (callSuspend { delay(timeout) } === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                // data is non-null here: the null case returned before suspending, and this task
                // never changes firstArg.
                val continuation = data!!.d
                // The isActive check skips a continuation that has already been resumed or
                // cancelled.
                if (continuation.isActive) {
                    continuation.resume(w0.t1_2.Dismissed)
                }
                return Unit
            }
            // Passes the interaction to source.b and returns Unit once that call completes; task
            // 24 does the same with another interaction type.
            23 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val source = firstArg as b0.j
                    val interaction = secondArg as b0.f_2
                    label = 1
                    if (source.b(interaction, this) === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                return Unit
            }
            24 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val source = firstArg as b0.j
                    val interaction = secondArg as b0.g_2
                    label = 1
                    if (source.b(interaction, this) === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                return Unit
            }
            // Collects source.o.a() with a collector built from the source and the receiver scope,
            // and returns Unit when collection completes.
            25 -> {
                val source = secondArg as z0.a_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val scope = firstArg as CoroutineScope
                    val flow = source.o.a()
                    val collector = a1.u5_2(21, source, scope)
                    label = 1
                    if (callSuspend { flow.collect(collector) } === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                return Unit
            }
            // Animates the animatable held by firstArg toward 0.0f using the spec in secondArg,
            // and returns Unit when that call completes.
            26 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val animatable = (firstArg as e2.a_2).c as w.b_2
                    val target = 0.0f
                    val spec = secondArg as w.i_2
                    label = 1
                    if (w.b_2.c(animatable, target, spec, this, 12) === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                return Unit
            }
            else -> {
                // Runs the block of every SuspendHook in secondArg in list order and skips other
                // elements; for [hookA, "x", hookB] it runs A, then B.
                val iterator: Iterator<*>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resuming after a hook suspended: the iterator saved in firstArg goes on with
                    // the next hook, so no hook runs twice.
                    iterator = firstArg as Iterator<*>
                    c_2.E(outcome)
                } else {
                    c_2.E(outcome)
                    val iterable = secondArg as List<*>
                    val list = ArrayList<Any?>()
                    for (element in iterable) {
                        if (element is SuspendHook) {
                            list.add(element)
                        }
                    }
                    iterator = list.iterator()
                }
                while (iterator.hasNext()) {
                    val block = (iterator.next() as SuspendHook).block
                    // Saved before each call so that a suspended hook resumes the loop at the
                    // following element.
                    firstArg = iterator
                    label = 1
                    // Each block receives this lambda as its continuation; its return value is
                    // ignored unless it is COROUTINE_SUSPENDED.
                    if ((block as Function1<Any?, Any?>).invoke(this) === internal_coroutine) {
                        return internal_coroutine
                    }
                }
                return Unit
            }
        }
    }

    // Вызывает suspend-блок, используя эту лямбду как продолжение.
    private fun callSuspend(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
}
