/*
 * Runs one of thirty unrelated suspending task bodies inside a single coroutine class, with the
 * body picked by caseId when the instance is built. invoke hands its first argument and the
 * completion to create, which builds a fresh instance for the same case, and then starts that
 * instance through invokeSuspend. invokeSuspend switches on caseId and, inside each case, on
 * label. Label 0 does the first step, each suspension point sets label before calling out and
 * returns COROUTINE_SUSPENDED when the callee suspends, and a resume with that label continues
 * after the call. Values a later step needs are parked in argument, while captured stays fixed;
 * case 27 keeps its whole body in sendMessage.
 */
package npi.spay

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.drawable.Drawable
import android.webkit.WebView
import ru.fp.sdk.corext.ActivityWatcher
import ru.fp.sdk.corext.CollectMode
import ru.fp.sdk.corext.ColumnNames
import ru.fp.sdk.corext.Database
import ru.fp.sdk.corext.DatabaseProvider
import ru.fp.sdk.corext.DeviceInfo
import ru.fp.sdk.corext.Event
import ru.fp.sdk.corext.EventProcessor
import ru.fp.sdk.corext.Filter
import ru.fp.sdk.corext.FilterEvent
import ru.fp.sdk.corext.FilterManager
import ru.fp.sdk.corext.GlobalEvents
import ru.fp.sdk.corext.ListenerCollector
import ru.fp.sdk.corext.PrimaryProvider
import ru.fp.sdk.corext.ProviderCollector
import ru.fp.sdk.corext.ProviderKind
import ru.fp.sdk.corext.ProviderReporter
import ru.fp.sdk.corext.QueryFormat
import ru.fp.sdk.corext.QueuedTask
import ru.fp.sdk.corext.RecordColumns
import ru.fp.sdk.corext.RefreshScheduler
import ru.fp.sdk.corext.Reporter
import ru.fp.sdk.corext.SdkInitializer
import ru.fp.sdk.corext.SecondaryProvider
import ru.fp.sdk.corext.Session
import ru.fp.sdk.corext.SessionConfig
import ru.fp.sdk.corext.SessionController
import ru.fp.sdk.corext.SessionStartTask
import ru.fp.sdk.corext.StateListener
import ru.fp.sdk.corext.StoredRecord
import ru.fp.sdk.corext.TableNames
import ru.fp.sdk.corext.TaskQueue
import ru.fp.sdk.corext.TertiaryProvider
import ru.fp.sdk.corext.Ticker
import ru.fp.sdk.corext.WebViewInspector
import ru.fp.sdk.corext.global.GlobalEvent
import ru.evtatia.sdk.kassa.payments.model.mapper.c_2
import ru.evtatia.sdk.kassa.payments.model.mapper.j
import spay.sdk.RedirectActivity
import spay.sdk.api.PaymentResult
import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Each instance serves a single run of one case. create never reuses this object, so label,
 * argument and captured belong to that run alone, and a second invoke gets a fresh label of 0.
 * Every constructor passes 2 and the completion to the superclass.
 */
class CoroutineTask : fc.i_2, nc.m_2 {

    /**
     * Resume point within the current case, where 0 means the body has not started. Each case
     * accepts only the labels it sets itself and throws IllegalStateException for any other value;
     * case 14 uses values up to 5.
     */
    @JvmField
    var label = 0

    /**
     * Fixed per instance and read by both create and invokeSuspend. Any value outside 0 to 28
     * falls to the ContextInitializer branch, and create gives that branch 29.
     */
    @JvmField
    val caseId: Int

    /**
     * Second input of the case: the flow, receiver or list, or, for cases 14, 18, 19, 22 and 23,
     * the value passed to create. Some cases overwrite it just before suspending so the resumed
     * step can read back what local variables lost, such as the callback in case 0, the painter in
     * case 12 and the scope in cases 14 and 19.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Bound at construction and never reassigned. Each case casts it to the type it expects, so a
     * caseId paired with the wrong captured value fails with ClassCastException at that cast.
     */
    @JvmField
    val captured: Any?

    constructor(captured: Any?, completion: dc.c_2?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.captured = captured
    }

    /**
     * Body of case 27, which builds one statement string and runs it through the captured
     * Database. The statement is five decoded literal parts with TableNames.primary,
     * ColumnNames.key and a rendering of the id list spliced between them. The same list from
     * argument is handed with the statement to b2.MergedFunction(7, ...). Returns the value
     * invokeSuspend calls unit, or the suspension marker while execute is pending.
     */
    private fun sendMessage(result: Any?): Any? {
        val coroutineSuspended = ec.a_2.COROUTINE_SUSPENDED
        // On resume with label 1 nothing is rebuilt: the execute result is not inspected, and
        // control goes straight to the final return.
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            c_2.E(result)
        } else {
            c_2.E(result)
            // Case 27 is created with the id list as argument and the Database as captured, and
            // the casts here and below hold only for that pairing.
            val ids = argument as List<*>
            // Each encoded part is rebuilt byte by byte, skipping the listed number of filler bytes.
            val part1Bytes = byteArrayOf(44, -85, -17)
            val part1Skips = j.B(2)
            val part1Chars = ArrayList<Byte>()
            var part1Index = 0
            var part1Skip = 0
            // The loop stops once the index reaches the array length, 3. After the skip list runs
            // out, the index moves only by what fg.a_2.b returns.
            while (part1Index < 3) {
                part1Index = fg.a_2.b(part1Bytes[part1Index], part1Chars, part1Index, 1)
                if (part1Skip < part1Skips.size) {
                    part1Index += (part1Skips[part1Skip] as Number).toInt()
                    part1Skip++
                }
            }
            // The ids are rendered into one string using the first decoded part and
            // QueryFormat.valueFormatter, and the result is spliced in after the fourth part.
            val joined = zb.n_2.v0(
                ids, String(zb.n_2.S0(part1Chars), ff.a_2.a), null, null,
                QueryFormat.valueFormatter, 30
            )
            // The final layout, appended in this order, is part 2, TableNames.primary, part 3,
            // ColumnNames.key, part 4, the rendered ids, then part 5.
            val builder = StringBuilder()
            val part2Bytes = byteArrayOf(
                68, -46, 90, -40, 69, -61, 79, 76, -112, -106, 53, -28, 69, 110, 78, -56, 84, -45, -127, 69,
                62, 36, 103, 120, 32, -24, -98, 70, -92, 23, -108, -89, 82, 83, -66, 91, 79, -6, 35, 97, 56, 77, 3,
                87, 113, 72, 32, 95, -11, 86, 85
            )
            // Twelve skip counts drive a walk over 51 bytes. The same loop shape repeats for parts
            // 3 and 4 with their own lengths and skip lists.
            val part2Skips = j.C(arrayOf(3, 2, 4, 3, 2, 4, 2, 4, 3, 4, 4, 4))
            val part2Chars = ArrayList<Byte>()
            var part2Index = 0
            var part2Skip = 0
            while (part2Index < 51) {
                part2Index = fg.a_2.b(part2Bytes[part2Index], part2Chars, part2Index, 1)
                if (part2Skip < part2Skips.size) {
                    part2Index += (part2Skips[part2Skip] as Number).toInt()
                    part2Skip++
                }
            }
            builder.append(String(zb.n_2.S0(part2Chars), ff.a_2.a)).append(TableNames.primary)
            val part3Bytes = byteArrayOf(
                32, 0, 3, -47, 87, 109, 108, 72, 89, 101, 69, -18, -84, 85, -9, 82, 92, -33, 93, 101, 69,
                -123, -94, -70, -112, 32, -22, 50, 66, 98
            )
            val part3Skips = j.C(arrayOf(3, 2, 2, 4, 4, 4, 4))
            val part3Chars = ArrayList<Byte>()
            var part3Index = 0
            var part3Skip = 0
            while (part3Index < 30) {
                part3Index = fg.a_2.b(part3Bytes[part3Index], part3Chars, part3Index, 1)
                if (part3Skip < part3Skips.size) {
                    part3Index += (part3Skips[part3Skip] as Number).toInt()
                    part3Skip++
                }
            }
            builder.append(String(zb.n_2.S0(part3Chars), ff.a_2.a)).append(ColumnNames.key)
            val part4Bytes = byteArrayOf(
                32, 38, -63, 90, -40, 73, 10, -23, 123, -118, 78, -63, -84, 65, 67, 32, 65, -119, 42, -34, 40,
                -15, -49
            )
            val part4Skips = j.C(arrayOf(4, 4, 4, 4, 2))
            val part4Chars = ArrayList<Byte>()
            var part4Index = 0
            var part4Skip = 0
            while (part4Index < 23) {
                part4Index = fg.a_2.b(part4Bytes[part4Index], part4Chars, part4Index, 1)
                if (part4Skip < part4Skips.size) {
                    part4Index += (part4Skips[part4Skip] as Number).toInt()
                    part4Skip++
                }
            }
            builder.append(String(zb.n_2.S0(part4Chars), ff.a_2.a)).append(joined)
            // The closing part has the same form as the first: three bytes with skips from j.B(2).
            val part5Bytes = byteArrayOf(41, -78, -18)
            val part5Skips = j.B(2)
            val part5Chars = ArrayList<Byte>()
            var part5Skip = 0
            var part5Index = 0
            while (part5Index < 3) {
                part5Index = fg.a_2.b(part5Bytes[part5Index], part5Chars, part5Index, 1)
                if (part5Skip < part5Skips.size) {
                    part5Index += (part5Skips[part5Skip] as Number).toInt()
                    part5Skip++
                }
            }
            val statement = builder.append(String(zb.n_2.S0(part5Chars), ff.a_2.a)).toString()
            val database = captured as Database
            // Both the finished text and the original id list go into the query object, with 7 as
            // its first argument.
            val query = b2.MergedFunction(7, statement, argument as List<*>)
            // Label moves to 1 before execute so that, if execute suspends, the resume enters the
            // label 1 branch instead of rebuilding and re-running the statement.
            this.label = 1
            if (database.execute(query, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return yb.d0_2.a
    }

    /**
     * Builds a new instance for this case rather than reusing the current one. Most branches copy
     * this instance's argument and captured across. Only cases 14, 18, 19, 22 and 23 store the
     * value parameter as the new argument, and cases 0 and 12 start with argument null. Cases 7
     * and 28 use constructors that fix their own caseId, and the fallback builds caseId 29 for the
     * ContextInitializer body.
     */
    override fun create(value: Any?, completion: dc.c_2): dc.c_2 = when (caseId) {
        0 -> CoroutineTask(captured as PaymentViewModel, completion, 0)
        // Flow cases go through the constructor that takes the flow first and the host as
        // captured, which keeps the flow in argument.
        1 -> CoroutineTask(argument as mf.p0_2, completion, captured as StateHost, 1)
        2 -> CoroutineTask(argument as EmissionsAuthFragment, captured as ArrayList<*>, completion, 2)
        3 -> CoroutineTask(argument as mf.f1_2, completion, captured as ListHost, 3)
        4 -> CoroutineTask(argument as mf.f1_2, completion, captured as StatusHost, 4)
        5 -> CoroutineTask(argument as mf.j0_2, completion, captured as FormHost, 5)
        6 -> CoroutineTask(argument as MessageScreen, captured as OutgoingMessage, completion, 6)
        // Case 7 keeps the view model as captured and the envelope as argument, the reverse of the
        // general constructor's order.
        7 -> CoroutineTask(captured as PaymentViewModel, argument as MessageEnvelope, completion)
        8 -> CoroutineTask(argument as mf.j0_2, completion, captured as StatusHost, 8)
        9 -> CoroutineTask(argument as mf.j0_2, completion, captured as DialogHost, 9)
        10 -> CoroutineTask(argument as ConfigRequester, captured as ConfigSource, completion, 10)
        11 -> CoroutineTask(argument as mf.j0_2, completion, captured as UpdateHost, 11)
        12 -> CoroutineTask(captured as r7.m_2, completion, 12)
        13 -> CoroutineTask(argument as DatabaseProvider, captured as String, completion, 13)
        14 -> {
            // For the ticker, the value given to invoke becomes argument, and invokeSuspend reads
            // it back as the jf.y_2 scope it carries through every suspension.
            val task = CoroutineTask(captured as Ticker, completion, 14)
            task.argument = value
            task
        }
        15 -> CoroutineTask(argument as ActivityWatcher, captured as Activity, completion, 15)
        16 -> CoroutineTask(argument as ProviderReporter, captured as String, completion, 16)
        17 -> CoroutineTask(argument as b1.o0_2, captured as StateListener, completion, 17)
        18 -> {
            // Only the session key is carried over from this instance, and the value passed in is
            // stored as argument.
            val task = CoroutineTask(captured as String, completion, 18)
            task.argument = value
            task
        }
        19 -> {
            val task = CoroutineTask(captured as RefreshScheduler, completion, 19)
            task.argument = value
            task
        }
        20 -> CoroutineTask(argument as Database, captured as StoredRecord, completion, 20)
        21 -> CoroutineTask(argument as SessionController, captured as SessionConfig, completion, 21)
        22 -> {
            val task = CoroutineTask(captured as EventProcessor, completion, 22)
            task.argument = value
            task
        }
        23 -> {
            val task = CoroutineTask(captured as TaskQueue, completion, 23)
            task.argument = value
            task
        }
        24 -> CoroutineTask(argument as FilterManager, captured as Filter, completion, 24)
        25 -> CoroutineTask(argument as GlobalEvents, captured as GlobalEvent, completion, 25)
        26 -> CoroutineTask(argument as Reporter, captured as String, completion, 26)
        // Keeps the id list in argument and the Database in captured, matching the casts in
        // sendMessage.
        27 -> CoroutineTask(argument as List<*>, captured as Database, completion, 27)
        28 -> {
            val inspector = argument as WebViewInspector
            // The WebView constructor fixes caseId 28 itself, so no case number is passed here.
            CoroutineTask(captured as WebView, completion, inspector)
        }
        else -> CoroutineTask(argument as e3.ContextInitializer, captured as Context, completion, 29)
    }

    /**
     * p1 becomes create's value, and p2 must be the completion. Because create returns a new
     * instance, each call starts at label 0. The return is whatever the first invokeSuspend step
     * produces: a case's own result, the unit value, or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as dc.c_2) as CoroutineTask
        if (caseId == 14) {
            // The ticker loop never completes, so the caller always sees a suspension.
            task.invokeSuspend(yb.d0_2.a)
            return ec.a_2.COROUTINE_SUSPENDED
        }
        return task.invokeSuspend(yb.d0_2.a)
    }

    /**
     * Runs one step of this instance's case. result is the value handed back by the call the
     * previous step suspended on; on the first step it is what invoke passed, the value named unit
     * here. Each case copies label into a local at the top, so the writes to this.label before
     * suspending do not change routing within the same step.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = yb.d0_2.a
        val coroutineSuspended = ec.a_2.COROUTINE_SUSPENDED
        when (caseId) {
            // If SdkCallbacks holds a payment result callback, it receives the view model's
            // payment result, waiting on awaitPaymentResult when none is stored yet. Afterwards
            // CloseEvent is dispatched unless the state status is CompletedStatus, and onClose
            // runs if it is set.
            0 -> {
                val viewModel = captured as PaymentViewModel
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The callback was saved in argument before suspending, and result is the
                    // awaited PaymentResult.
                    val callback = argument as b2.MergedFunction
                    c_2.E(result)
                    callback.invoke(result as PaymentResult)
                } else {
                    c_2.E(result)
                    // With no callback registered, the result is neither read nor awaited, and
                    // control goes straight to the close steps.
                    val callback = SdkCallbacks.paymentResultCallback
                    if (callback != null) {
                        var paymentResult = viewModel.paymentResult
                        if (paymentResult == null) {
                            argument = callback
                            this.label = 1
                            // Label 1 was set first, so if this suspends, the resume delivers the
                            // awaited result through the callback saved in argument.
                            val awaited = PaymentViewModel.awaitPaymentResult(viewModel, this)
                            if (awaited === coroutineSuspended) {
                                return coroutineSuspended
                            }
                            paymentResult = awaited as PaymentResult
                        }
                        callback.invoke(paymentResult)
                    }
                }
                // Reached on both the direct and the resumed paths, so the close steps run once
                // per run whether or not a result was awaited. For example, a status that is
                // already CompletedStatus skips CloseEvent, but onClose still runs.
                if (((viewModel.store as PaymentStore).container.state.value as PaymentState).status !is CompletedStatus) {
                    (viewModel.events as EventDispatcher).dispatch(CloseEvent)
                }
                viewModel.onClose?.invoke()
                return unit
            }
            // Calls b on the mf.p0_2 flow from argument, through its mf.h1_2 type, with a
            // collector built from the captured StateHost and 7.
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                    // Reached only on a resume, and the case then finishes with the unit value.
                    return unit
                }
                c_2.E(result)
                val flow = argument as mf.p0_2
                val collector = androidx.lifecycle.n_2(captured as StateHost, 7)
                this.label = 1
                // Collecting a state flow never completes normally.
                (flow as mf.h1_2).b(collector, this)
                // The return of b is not examined, so this step always reports suspension.
                return coroutineSuspended
            }
            // Runs emissionsAuth.authenticate for the captured list on the hosting
            // RedirectActivity and passes the outcome to the fragment's PaymentViewModel. A
            // failure from that call, from its resumed result, or from handleResult itself is
            // caught, and the view model then receives EmissionsAuthError instead.
            2 -> {
                val fragment = argument as EmissionsAuthFragment
                val label = this.label
                var failure: Throwable? = null
                var authResult: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On the resume path, a failure raised while reading the resumed result is
                    // kept in failure rather than thrown.
                    try {
                        c_2.E(result)
                        authResult = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    c_2.E(result)
                    try {
                        val emissionsAuth = fragment.emissionsAuth
                        val emissions = captured as ArrayList<*>
                        // requireActivity throws when the fragment is not attached, and the cast
                        // throws when the host is another activity. Both land in failure and lead
                        // to EmissionsAuthError.
                        val activity = fragment.requireActivity() as RedirectActivity
                        this.label = 1
                        authResult = emissionsAuth.authenticate(emissions, activity, this)
                        if (authResult === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // If handleResult throws on the success result, failure is set, and the error path
                // below calls handleResult a second time with EmissionsAuthError.
                if (failure == null) {
                    try {
                        (fragment.requireViewModel() as PaymentViewModel).handleResult(authResult as EmissionsAuthResult)
                        return unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val errorMessage = "showFullEmissionAuth catch error: $failure"
                (fragment.requireViewModel() as PaymentViewModel).handleResult(EmissionsAuthError())
                return unit
            }
            // Calls b on the mf.f1_2 flow with a collector built from the captured ListHost and 6,
            // and finishes with the unit value once b returns.
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val flow: mf.j = argument as mf.f1_2
                    val collector = androidx.lifecycle.n_2(captured as ListHost, 6)
                    this.label = 1
                    // A non-suspending return from b finishes the case in this same step.
                    if (flow.b(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Same shape as case 3, but the collector is StateCollector over StatusHost with 0.
            // Case 8 uses the same collector type with 1 and an mf.j0_2 flow.
            4 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val flow: mf.j = argument as mf.f1_2
                    val collector = StateCollector(captured as StatusHost, 0)
                    this.label = 1
                    if (flow.b(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Calls b on the mf.j0_2 flow with a collector built from the captured FormHost and 8.
            5 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val flow = argument as mf.j0_2
                    val collector = androidx.lifecycle.n_2(captured as FormHost, 8)
                    this.label = 1
                    if (flow.b(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Enqueues the captured OutgoingMessage on the MessageScreen's messages with qf.d_2.c
            // and suspends while enqueue does.
            6 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val queue = (argument as MessageScreen).messages
                    val message = captured as OutgoingMessage
                    this.label = 1
                    if (queue.enqueue(message, qf.d_2.c, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Same enqueue as case 6, but the queue belongs to the captured PaymentViewModel and
            // the message is unwrapped from the MessageEnvelope in argument.
            7 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val queue = (captured as PaymentViewModel).messages
                    val message = (argument as MessageEnvelope).message
                    this.label = 1
                    if (queue.enqueue(message, qf.d_2.c, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // StatusHost collector with 1 over an mf.j0_2 flow; case 4 pairs the same collector
            // type with 0 and an mf.f1_2 flow.
            8 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val flow = argument as mf.j0_2
                    val collector = StateCollector(captured as StatusHost, 1)
                    this.label = 1
                    if (flow.b(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Calls b on the mf.j0_2 flow with a collector built from the captured DialogHost and
            // 9.
            9 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val flow = argument as mf.j0_2
                    val collector = androidx.lifecycle.n_2(captured as DialogHost, 9)
                    this.label = 1
                    if (flow.b(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Passes 20000 ms and a SuspendBlock over the captured ConfigSource to jf.b0_2.M, then
            // dispatches the outcome on the ConfigRequester kept in argument. A non-null outcome
            // sends ConfigLoaded, and a null one sends ConfigFailed carrying
            // SdkError("RequestConfigTimeout").
            10 -> {
                val label = this.label
                val completed: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                    // On resume, the outcome of jf.b0_2.M arrives as result and goes through the
                    // same null check as the direct path.
                    completed = result
                } else {
                    c_2.E(result)
                    val block = app.dispatch.SuspendBlock(captured as ConfigSource, null, 25)
                    this.label = 1
                    completed = jf.b0_2.M(20000L, block, this)
                    if (completed === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // A null result means the 20 second timeout elapsed.
                val event: ConfigEvent = if ((completed as yb.d0_2?) != null) {
                    ConfigLoaded
                } else {
                    ConfigFailed(SdkError("RequestConfigTimeout"))
                }
                ((argument as ConfigRequester).events as EventDispatcher).dispatch(event)
                return unit
            }
            // Calls b on the mf.j0_2 flow with UpdateCollector over the captured UpdateHost and 1.
            11 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val flow = argument as mf.j0_2
                    val collector = UpdateCollector(captured as UpdateHost, 1)
                    this.label = 1
                    if (flow.b(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Builds a request from a builder copied off the painter's current request, hands
            // ScopeBlock over that request and the loader to jf.b0_2.l, and returns a wrapped
            // outcome instead of the unit value. An a8.q_2 outcome maps to r7.h_2 and an a8.d_2
            // outcome maps to r7.f_2, while any other type throws.
            12 -> {
                var painter = captured as r7.m_2
                val label = this.label
                val executed: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The painter was parked in argument at the suspension point and is restored
                    // from there.
                    painter = argument as r7.m_2
                    c_2.E(result)
                    executed = result
                } else {
                    c_2.E(result)
                    // Both values come from the painter's t and s holders and are read once per
                    // run.
                    val imageLoader = painter.t.value as q7.g_2
                    val request = painter.s.value as a8.i_2
                    val builder = a8.i_2.a(request)
                    // These four assignments apply to every request. The block below sets l and
                    // repeats the resets of m, n and q only when request.u.a is null.
                    builder.d = q6.c_2(painter, 3)
                    builder.m = null
                    builder.n = null
                    builder.q = 0
                    val defined = request.u
                    if (defined.a == null) {
                        builder.l = r7.l_2(painter)
                        builder.m = null
                        builder.n = null
                        builder.q = 0
                    }
                    // Applies only when request.u.b is 0. A contentScale equal to r2.h_2.b or
                    // r2.h_2.c sets p to 2, and any other value sets 1.
                    if (defined.b == 0) {
                        val contentScale = painter.o
                        builder.p = if (contentScale == r2.h_2.b || contentScale == r2.h_2.c) 2 else 1
                    }
                    // When request.u.c is anything but 1, o is set to 2.
                    if (defined.c != 1) {
                        builder.o = 2
                    }
                    val finalRequest = builder.a()
                    // Saved before suspending so the resumed step builds the result against the
                    // same painter.
                    argument = painter
                    this.label = 1
                    val loader = imageLoader as q7.k_2
                    executed = jf.b0_2.l(ScopeBlock(finalRequest, loader, null, 13), this)
                    if (executed === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                val imageResult = executed as a8.j
                // The a8.q_2 branch passes imageResult.a through painter.j unconditionally,
                // whereas the a8.d_2 branch checks the drawable for null first.
                if (imageResult is a8.q_2) {
                    return r7.h_2(painter.j(imageResult.a), imageResult)
                }
                if (imageResult !is a8.d_2) {
                    throw androidx.fragment.app.d0_2()
                }
                val drawable: Drawable? = imageResult.a
                return r7.f_2(if (drawable != null) painter.j(drawable) else null, imageResult)
            }
            // Executes b3.KeyQuery, built from the captured key and 1, on the database from the
            // provider in argument.
            13 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val database = (argument as DatabaseProvider).database()
                    val key = captured as String
                    this.label = 1
                    val executed = database.execute(b3.KeyQuery(key, 1), this)
                    // Any non-suspending execute result is replaced by the unit value, so only a
                    // real suspension returns early.
                    if ((if (executed !== coroutineSuspended) unit else executed) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Loops over the captured Ticker with the scope from create kept in argument across
            // every suspension. The first pass ticks, flushes, calls jf.b0_2.m with 10000 ms,
            // calls jf.b0_2.o on the scope and ticks again. Each later pass flushes only while
            // config.active is true, then makes the same 10000 ms call, scope call and tick.
            // Labels mark resume points: 1 after the first tick, 2 after the first flush, 3 after
            // the 10000 ms call, 4 after a later tick and 5 after a gated flush.
            14 -> {
                val ticker = captured as Ticker
                val flushes = ticker.flushes
                val ticks = ticker.ticks
                val label = this.label
                lateinit var scope: jf.y_2
                // The nested labelled runs route a resume. Label 1 continues to the first flush,
                // labels 2 and 5 continue to the 10000 ms call, label 3 continues to the scope
                // call and tick, and label 4 goes into the loop.
                run afterTick@{
                    run afterDelay@{
                        run afterFlush@{
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label == 3) {
                                            scope = argument as jf.y_2
                                            c_2.E(result)
                                            return@afterDelay
                                        }
                                        if (label == 4) {
                                            scope = argument as jf.y_2
                                            c_2.E(result)
                                            return@afterTick
                                        }
                                        // Any label outside 0 to 5 is rejected here.
                                        if (label != 5) {
                                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                    }
                                    scope = argument as jf.y_2
                                    c_2.E(result)
                                    return@afterFlush
                                }
                                scope = argument as jf.y_2
                                c_2.E(result)
                            } else {
                                c_2.E(result)
                                scope = argument as jf.y_2
                                // The scope is stored again before each suspension so it is
                                // available whatever label the step resumes from.
                                argument = scope
                                this.label = 1
                                if (ticks.a(unit, this) === coroutineSuspended) {
                                    return coroutineSuspended
                                }
                            }
                            argument = scope
                            this.label = 2
                            if (flushes.a(unit, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                        argument = scope
                        this.label = 3
                        if (jf.b0_2.m(10000L, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // Sits between the 10000 ms call and the next tick; case 19 makes the same
                    // call between its wait and the refresh.
                    jf.b0_2.o(scope)
                    argument = scope
                    this.label = 4
                    if (ticks.a(unit, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Runs until cancelled: flush when active, wait 10 seconds, tick again.
                do {
                    // For example, while active is false, every pass is just the 10000 ms call,
                    // the scope call and a tick, with no flush.
                    if ((ticker.config.active as mf.h1_2).value as Boolean) {
                        argument = scope
                        this.label = 5
                        if (flushes.a(unit, this) === coroutineSuspended) {
                            // Breaking out reaches the return of the suspension marker below,
                            // which is also what happens when a tick suspends.
                            break
                        }
                    }
                    argument = scope
                    this.label = 3
                    if (jf.b0_2.m(10000L, this) === coroutineSuspended) {
                        break
                    }
                    jf.b0_2.o(scope)
                    argument = scope
                    this.label = 4
                } while (ticks.a(unit, this) !== coroutineSuspended)
                return coroutineSuspended
            }
            // Calls jf.b0_2.m with 200 ms. Then, only if the watcher's isEligible returns true for
            // the captured activity, it runs a block built from the watcher and the activity
            // through jf.b0_2.K with of.m_2.a.f.
            15 -> {
                val activity = captured as Activity
                val watcher = argument as ActivityWatcher
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        c_2.E(result)
                        // Label 2 means the block already ran, so nothing is left to do.
                        return unit
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    this.label = 1
                    if (jf.b0_2.m(200L, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // An ineligible activity ends the case after the 200 ms call without running the
                // block.
                if (!(watcher.isEligible.invoke(activity) as Boolean)) {
                    return unit
                }
                val block = androidx.lifecycle.z_2(watcher, activity, null, 26)
                this.label = 2
                if (jf.b0_2.K(of.m_2.a.f, block, this) !== coroutineSuspended) {
                    return unit
                }
                return coroutineSuspended
            }
            // Tests the captured name against three decoded candidates in turn through ff.n_2.n0.
            // The first candidate for which it returns true selects PrimaryProvider,
            // SecondaryProvider or TertiaryProvider, and the reporter's collector is then asked to
            // collect that kind with CollectMode. If no candidate matches, kind stays null and
            // nothing is collected.
            16 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val reporter = argument as ProviderReporter
                    val name = captured as String
                    // Label is set before the name matching, and only collect can suspend, so a
                    // resume skips all the matching.
                    this.label = 1
                    val candidate1Bytes = byteArrayOf(105, -35, -123, -53, 98, 100, -90, 84, 108, 52, 76, -47, 101, -89, 53)
                    val candidate1Skips = j.C(arrayOf(4, 2, 3, 2))
                    val candidate1Chars = ArrayList<Byte>()
                    var candidate1Index = 0
                    var candidate1Skip = 0
                    while (candidate1Index < 15) {
                        candidate1Index = fg.a_2.b(candidate1Bytes[candidate1Index], candidate1Chars, candidate1Index, 1)
                        if (candidate1Skip < candidate1Skips.size) {
                            candidate1Index += (candidate1Skips[candidate1Skip] as Number).toInt()
                            candidate1Skip++
                        }
                    }
                    val kind: ProviderKind?
                    if (ff.n_2.n0(name, String(zb.n_2.S0(candidate1Chars), ff.a_2.a), true)) {
                        kind = PrimaryProvider
                    } else {
                        val candidate2Bytes = byteArrayOf(
                            111, 98, -92, 43, 102, -124, -60, -77, 102, -65, -6, -65, 104, 74, 40, 111,
                            55, 126, -39, -34, 111, -102, -71, 66, 107, -63, -18, 3
                        )
                        val candidate2Skips = j.C(arrayOf(3, 3, 3, 2, 4, 3, 3))
                        val candidate2Chars = ArrayList<Byte>()
                        var candidate2Index = 0
                        var candidate2Skip = 0
                        while (candidate2Index < 28) {
                            candidate2Index = fg.a_2.b(candidate2Bytes[candidate2Index], candidate2Chars, candidate2Index, 1)
                            if (candidate2Skip < candidate2Skips.size) {
                                candidate2Index += (candidate2Skips[candidate2Skip] as Number).toInt()
                                candidate2Skip++
                            }
                        }
                        if (ff.n_2.n0(name, String(zb.n_2.S0(candidate2Chars), ff.a_2.a), true)) {
                            kind = SecondaryProvider
                        } else {
                            val candidate3Bytes = byteArrayOf(
                                114, 23, 103, 105, 67, 127, 110, -127, 101, 48, 9, 103, 65, 55, 1, -107,
                                105, 65, -45, 110, -53, 120, 103, 38, -7, -43
                            )
                            val candidate3Skips = j.C(arrayOf(2, 2, 4, 4, 2, 2, 3))
                            val candidate3Chars = ArrayList<Byte>()
                            var candidate3Index = 0
                            var candidate3Skip = 0
                            while (candidate3Index < 26) {
                                candidate3Index = fg.a_2.b(candidate3Bytes[candidate3Index], candidate3Chars, candidate3Index, 1)
                                if (candidate3Skip < candidate3Skips.size) {
                                    candidate3Index += (candidate3Skips[candidate3Skip] as Number).toInt()
                                    candidate3Skip++
                                }
                            }
                            kind = if (ff.n_2.n0(name, String(zb.n_2.S0(candidate3Chars), ff.a_2.a), true)) {
                                TertiaryProvider
                            } else {
                                null
                            }
                        }
                    }
                    var collected: Any? = unit
                    // For example, a name that matches only the second candidate yields
                    // SecondaryProvider and one collect call. A non-suspending collect result is
                    // dropped in favour of the unit value.
                    if (kind != null) {
                        collected = (reporter.collector.value as ProviderCollector).collect(kind, CollectMode, this)
                        if (collected !== ec.a_2.COROUTINE_SUSPENDED) {
                            collected = unit
                        }
                    }
                    if (collected === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            17 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val flow = argument as b1.o0_2
                    val collector = ListenerCollector(captured as StateListener, 0)
                    this.label = 1
                    if (flow.b(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Waits on SdkInitializer.awaitReady, then runs SessionBlock with the session
            // controller and the captured key through jf.b0_2.E with of.m_2.a.f. Unlike most cases
            // it returns a value: the SessionConfig on success, or after a failure the value from
            // c_2.i, replaced by null when that value is a yb.n_2.
            18 -> {
                val label = this.label
                var failure: Throwable? = null
                var config: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        c_2.E(result)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    c_2.E(result)
                    try {
                        this.label = 1
                        // A failure from awaitReady is caught here, so the session block is
                        // skipped and the failure goes straight to the conversion below.
                        if (SdkInitializer.awaitReady(this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        val controller = SdkInitializer.sessionController.value as SessionController
                        val key = captured as String
                        // A failing cast of the block's result is caught the same way as a failure
                        // inside the block.
                        config = jf.b0_2.E(of.m_2.a.f, app.worker.SessionBlock(null, controller, key)) as SessionConfig
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    config = c_2.i(failure)
                }
                return if (config !is yb.n_2) config else null
            }
            // Calls jf.b0_2.m with 1800000 ms, which is 30 minutes, then calls jf.b0_2.o on the
            // scope from argument, and finally invokes the captured scheduler's refresh.
            19 -> {
                val label = this.label
                val scope: jf.y_2
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        c_2.E(result)
                        return unit
                    }
                    scope = argument as jf.y_2
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    scope = argument as jf.y_2
                    argument = scope
                    this.label = 1
                    if (jf.b0_2.m(1800000L, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                jf.b0_2.o(scope)
                val refresh = (captured as RefreshScheduler).refresh as app.handlers.RefreshCall
                // The scope is not needed after the jf.b0_2.o call, so argument is cleared before
                // the final suspension.
                argument = null
                this.label = 2
                if (refresh.invoke(this) !== coroutineSuspended) {
                    return unit
                }
                return coroutineSuspended
            }
            // Inserts one set of values for the captured StoredRecord into TableNames.secondary
            // through the Database in argument.
            20 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val values = ContentValues()
                    val record = captured as StoredRecord
                    // Every insert here has state 1 and the record's name. Data is added only when
                    // it is non-null, so a null data leaves that column out of the values.
                    values.put(RecordColumns.state, 1)
                    values.put(RecordColumns.name, record.name)
                    val data = record.data
                    if (data != null) {
                        values.put(RecordColumns.data, data)
                    }
                    val database = argument as Database
                    this.label = 1
                    if (database.insert(TableNames.secondary, values, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Builds a Session from the controller's environment and device info and the config's
            // parameters. It passes the session and the config to the controller's currentSession
            // and currentConfig through m, then runs SessionStartTask for that session through
            // jf.b0_2.K with jf.l0_2.a.
            21 -> {
                val config = captured as SessionConfig
                val controller = argument as SessionController
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val session = Session(controller.environment, config.parameters, controller.deviceInfo.value as DeviceInfo)
                    // Both holders receive their values before jf.b0_2.K is called with the start
                    // task.
                    controller.currentSession.m(null, session)
                    controller.currentConfig.m(null, config)
                    val task = SessionStartTask(session, null, 1)
                    this.label = 1
                    if (jf.b0_2.K(jf.l0_2.a, task, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Delegates to EventProcessor.process for the event in argument and returns its
            // outcome directly, whether that is a value or the suspension marker.
            22 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                    // The processed value is returned as is rather than replaced by the unit
                    // value.
                    return result
                }
                c_2.E(result)
                val event = argument as Event
                val processor = captured as EventProcessor
                this.label = 1
                return EventProcessor.process(processor, event, this)
            }
            // Takes every pending task out of the captured TaskQueue and passes each, wrapped in
            // LaunchBlock, with the scope from argument to jf.b0_2.e. It then hands the list of
            // returned values to jf.b0_2.f and returns that call's outcome.
            23 -> {
                val queue = captured as TaskQueue
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                    return result
                }
                c_2.E(result)
                val scope = argument as jf.y_2
                val pending = queue.pending
                var snapshot: Any?
                var tasks: Iterable<*>
                // Take all pending tasks and leave an empty list behind.
                do {
                    val value = pending.value
                    snapshot = value
                    tasks = value as List<*>
                } while (!pending.k(snapshot, zb.u_2.a))
                // An empty pending list produces no calls to jf.b0_2.e, and jf.b0_2.f then
                // receives an empty list.
                val jobs = ArrayList<Any?>(zb.o_2.Q(tasks, 10))
                for (task in tasks) {
                    jobs.add(jf.b0_2.e(scope, null, LaunchBlock(task as QueuedTask, null, 19), 3))
                }
                this.label = 1
                return jf.b0_2.f(jobs, this)
            }
            // Stores the captured Filter in the manager's filter store map under its key, then
            // publishes a FilterEvent for that key with false.
            24 -> {
                val filter = captured as Filter
                val manager = argument as FilterManager
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val filters = (manager.filterStore as app.datastore.FilterStore).filters
                    var snapshot: Any?
                    var map: Map<*, *>
                    var key: String?
                    // Add the filter under its key, retrying until the swap succeeds.
                    do {
                        val value = filters.value
                        snapshot = value
                        map = value as Map<*, *>
                        key = filter.getKey()
                    } while (!filters.k(snapshot, zb.b0_2.J(map, yb.l_2(key, filter))))
                    // getKey is called again here, after the swap, to build the event.
                    val event = FilterEvent(filter.getKey())
                    this.label = 1
                    if (manager.publish(event, false, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Sends the captured GlobalEvent through the events of the GlobalEvents held in
            // argument.
            25 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val events = (argument as GlobalEvents).events
                    val event = captured as GlobalEvent
                    this.label = 1
                    if (events.a(event, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Calls Reporter.report for the reporter in argument with the captured name.
            26 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val reporter = argument as Reporter
                    val name = captured as String
                    this.label = 1
                    if (Reporter.report(reporter, name, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            27 -> {
                // The whole body lives in sendMessage, including its own label handling.
                return this.sendMessage(result)
            }
            // Runs two steps in order. A block built from the view and the inspector runs through
            // jf.b0_2.K with of.m_2.a.f, then WebViewInspector.inspect runs on the same view.
            // Label 1 resumes between the two steps and label 2 resumes after the inspection.
            28 -> {
                val inspector = argument as WebViewInspector
                val view = captured as WebView
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        c_2.E(result)
                        return unit
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val block = androidx.lifecycle.z_2(view, null, inspector)
                    this.label = 1
                    if (jf.b0_2.K(of.m_2.a.f, block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Reached directly when the block did not suspend, or on a resume with label 1.
                this.label = 2
                if (WebViewInspector.inspect(inspector, view, this) !== coroutineSuspended) {
                    return unit
                }
                return coroutineSuspended
            }
            else -> {
                // Fallback body, reached by caseId 29 from create or by any value outside 0 to 28.
                // It runs the initializer from argument with the captured Context.
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.E(result)
                } else {
                    c_2.E(result)
                    val initializer = argument as e3.ContextInitializer
                    val context = captured as Context
                    this.label = 1
                    if (initializer.initialize(context, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
        }
    }

    /**
     * General constructor used by most cases: argument first, then captured, then completion and
     * case number.
     */
    constructor(argument: Any?, captured: Any?, completion: dc.c_2?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.argument = argument
        this.captured = captured
    }

    /**
     * Flow-case constructor. The completion comes between the flow and captured, and the flow must
     * be an mf.j, which the other constructors do not require.
     */
    constructor(flow: mf.j, completion: dc.c_2?, captured: Any?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.argument = flow
        this.captured = captured
    }

    /**
     * Fixes caseId 28, storing the inspector as argument and the view as captured.
     */
    constructor(view: WebView, completion: dc.c_2?, inspector: WebViewInspector) : super(2, completion) {
        this.caseId = 28
        this.argument = inspector
        this.captured = view
    }

    /**
     * Fixes caseId 7, so create's case 7 branch needs no case number.
     */
    constructor(viewModel: PaymentViewModel, envelope: MessageEnvelope, completion: dc.c_2?) : super(2, completion) {
        this.caseId = 7
        this.captured = viewModel
        this.argument = envelope
    }
}
