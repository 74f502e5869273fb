/*
 * Runs one piece of suspend work picked by caseId, with three untyped slots (owner, payload,
 * secondary) that each branch casts to the types it needs before making a single suspending call.
 * Calling invoke clones the instance through create and starts the clone, and invokeSuspend is
 * then entered again on resume, with label choosing between the first pass and the resume pass.
 * Case 0 runs a block through jf.b0_2.L and cancels a TimedPopupState around it, and case 1
 * updates and collects an OptionalContentLambda. Cases 2 to 19 hand params and a jf.u_2 scope to a
 * handler and finish with Unit; the remaining branches call a repository held by the owner and
 * finish with its response passed through ApiErrorMapper.map and wrapped in Result.success. The
 * file-level suppressions let the class extend the stdlib's internal SuspendLambda and make the
 * unchecked Continuation casts in create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.MutatePriority
import app.spay.ActionHandler
import app.spay.ActionParams
import app.spay.AuthorizationRequest
import app.spay.BindingHandler
import app.spay.BindingOtpParams
import app.spay.BindingSessionIdParams
import app.spay.BonusFlow
import app.spay.BonusPaymentFeatures
import app.spay.BonusesFetchJob
import app.spay.BonusesFetchParams
import app.spay.CardListParams
import app.spay.CardListStep
import app.spay.ConfirmBindingOtpParams
import app.spay.EnrollmentFlow
import app.spay.EnrollmentHandler
import app.spay.FlowWrapperSource
import app.spay.GetListOfCardsParams
import app.spay.PaymentApiClient
import app.spay.PaymentOrderParams
import app.spay.PaymentRequest
import app.spay.PaymentRetryParams
import app.spay.ReloadStep
import app.spay.RequestRunner
import app.spay.RetryingRequester
import app.spay.SessionHandler
import app.spay.SessionParams
import app.spay.SpasiboBonusesParams
import app.spay.StreamHandler
import app.dispatch.PaymentFlowLambda
import dispatch.TimedBlockLambda
import http.ApiResponse
import app.state2.CoroutineLauncher
import network.ApiErrorMapper
import ru.fp.sdk.corext.ClickstreamCollector
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailChangeConfirmEmailRequest
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailChangeConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailChangeEnterPasswordRequest
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailChangeSetEmailRequest
import ru.evtatia.sdk.auth.api.account.method.DisplayNameRequest
import ru.evtatia.sdk.auth.api.account.method.LanguageRequest
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordChangeConfirmEmailRequest
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordChangeConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordChangeEnterPasswordRequest
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordChangeSetPasswordRequest
import ru.evtatia.sdk.auth.location.LocationHeaderManager
import app.ui.EffectHandler
import app.ui.OptionalContentLambda
import selection.ValueChangeSource
import spay.sdk.domain.model.request.PayBindingRequestBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

/**
 * Suspend lambda whose body is chosen by [caseId]; [label] holds the resume point.
 */
class FlowContinuation(
    val owner: Any?,
    val payload: Any?,
    val secondary: Any?,
    completion: Continuation<Any?>?,
    val caseId: Int,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {

    /**
     * Starts at 0 in every instance that create builds. Each branch stores its resume point just
     * before its suspending call, so a resume takes the step != 0 path instead of repeating the
     * call. Any value a branch does not expect means resume arrived without invoke, and that
     * branch throws IllegalStateException.
     */
    var label: Int = 0

    /**
     * Builds a fresh instance with the same slots and caseId but label 0, tied to the given
     * completion. The receiving instance acts only as a template, so two invocations run two
     * separate state machines and never share a label. The casts are unchecked because
     * SuspendLambda declares this method with Continuation<Unit>.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        FlowContinuation(owner, payload, secondary, completion as Continuation<Any?>, caseId) as Continuation<Unit>

    /**
     * Lets the class be called as a Function1 taking only a continuation. The call clones through
     * create and starts the clone with a successful Unit, so the first pass sees label 0. The
     * value returned is either COROUTINE_SUSPENDED or the branch's final result.
     */
    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1) as FlowContinuation).invokeSuspend(Result.success(Unit))

    /**
     * Entered once at start and once more after a suspension. result carries either the starting
     * Unit or whatever the suspended callee completed with, value or exception. Slots are cast
     * again on each entry, so a null or mismatched slot fails with a cast exception before any
     * call is made.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Cases 3 and 4 share one body, and every caseId outside 0 to 28, negatives included,
        // falls to the else branch.
        when (caseId) {
            0 -> {
                // All three slots are cast before the label check, so a wrong type fails on the
                // resume pass as well as on the first.
                val priority = secondary as MutatePriority
                val handle = payload as TimedPopupHandle
                val popupState = owner as TimedPopupState
                val step = label
                // Nonzero means this is the resume pass after jf.b0_2.L suspended.
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        // A failure delivered on resume is rethrown from here, but only after the
                        // catch below has had the chance to cancel popupState.
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        // With PreventUserInput, popupState is left alone on this failure path,
                        // just as on the success path further down.
                        if (priority != MutatePriority.PreventUserInput) {
                            popupState.cancel()
                        }
                        throw e
                    }
                } else {
                    // On the first pass a failed start result is rethrown outside the try, so
                    // popupState is not cancelled, because nothing has been started yet.
                    result.throwOnFailure()
                    try {
                        // Builds the block from handle; it is handed, together with 1500L and this
                        // continuation, to jf.b0_2.L.
                        val block = TimedBlockLambda(handle, null, 4)
                        // Stored before the call so that, if the callee resumes this continuation,
                        // invokeSuspend takes the resume path instead of building and running the
                        // block again.
                        label = 2
                        // When the call finishes without suspending, control falls straight
                        // through to the cancellation below on this same pass.
                        if (jf.b0_2.L(1500L, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        if (priority != MutatePriority.PreventUserInput) {
                            popupState.cancel()
                        }
                        throw e
                    }
                }
                // Cancelled after the block finishes, unless user input must stay blocked.
                if (priority != MutatePriority.PreventUserInput) {
                    popupState.cancel()
                }
                // Unit is returned whether the block finished on this pass or after a resume;
                // whatever the block produced is dropped.
                return Unit
            }
            1 -> {
                // Only owner is cast up front; payload reaches updateTarget untyped, and secondary
                // is cast to nc.o_2 only when the collector is built.
                val content = owner as OptionalContentLambda
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Runs on the first pass only, before collection begins, so a resume does not
                    // set the target a second time.
                    content.updateTarget(payload)
                    // The same content instance feeds both the change source and the collector
                    // built on the next line.
                    val changes = ValueChangeSource(content, 4)
                    val collector = PaymentFlowLambda(secondary as nc.o_2, content, null, 11)
                    label = 1
                    // Stays suspended for as long as EffectHandler.collect does; its return value
                    // is discarded and the branch ends with Unit.
                    if (EffectHandler.collect(changes, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Typed as RequestRunner so that the submit call has the same form as in the
                    // later cases; owner must still be a RetryingRequester or the cast fails.
                    val runner: RequestRunner = owner as RetryingRequester
                    val params = payload as PaymentRequest
                    val scope = secondary as jf.u_2
                    label = 1
                    // Only the COROUTINE_SUSPENDED check uses submit's return value. On resume,
                    // result is only checked for failure and then discarded.
                    if (runner.submit(params, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Both ids send a PayBindingRequestBody through a RetryingRequester, so code that
            // builds instances can use either one for this call.
            3, 4 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val runner: RequestRunner = owner as RetryingRequester
                    val params = payload as PayBindingRequestBody
                    val scope = secondary as jf.u_2
                    label = 1
                    if (runner.submit(params, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            5 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // This branch uses a ReloadStep as the runner rather than a RetryingRequester,
                    // with PaymentOrderParams.
                    val runner: RequestRunner = owner as ReloadStep
                    val params = payload as PaymentOrderParams
                    val scope = secondary as jf.u_2
                    label = 1
                    if (runner.submit(params, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            6 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val runner: RequestRunner = owner as RetryingRequester
                    // Same flow as case 2, with ConfirmBindingOtpParams as the params.
                    val params = payload as ConfirmBindingOtpParams
                    val scope = secondary as jf.u_2
                    label = 1
                    if (runner.submit(params, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            7 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The runner here is an ActionHandler carrying ActionParams; the rest of the
                    // flow matches the other submit branches.
                    val runner: RequestRunner = owner as ActionHandler
                    val params = payload as ActionParams
                    val scope = secondary as jf.u_2
                    label = 1
                    if (runner.submit(params, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            8 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The handler is not called directly: it is packed with the params, the scope
                    // and a null into an EnrollmentFlow that is passed to CoroutineLauncher.
                    val handler = owner as EnrollmentHandler
                    val params = payload as GetListOfCardsParams
                    val scope = secondary as jf.u_2
                    label = 1
                    val flow = EnrollmentFlow(handler, params, scope, null)
                    // The result of CoroutineLauncher on the flow decides whether to suspend; any
                    // other value is discarded and the branch returns Unit.
                    if (CoroutineLauncher(flow) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            9 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val runner: RequestRunner = owner as RetryingRequester
                    // Same flow as case 2, with BindingOtpParams.
                    val params = payload as BindingOtpParams
                    val scope = secondary as jf.u_2
                    label = 1
                    if (runner.submit(params, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            10 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Same launch pattern as case 8, with a BonusPaymentFeatures owner and a
                    // BonusFlow; GetListOfCardsParams is the params type in both branches.
                    val features = owner as BonusPaymentFeatures
                    val params = payload as GetListOfCardsParams
                    val scope = secondary as jf.u_2
                    label = 1
                    val flow = BonusFlow(features, params, scope, null)
                    if (CoroutineLauncher(flow) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            11 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val runner: RequestRunner = owner as RetryingRequester
                    // Same flow as case 2, with SpasiboBonusesParams.
                    val params = payload as SpasiboBonusesParams
                    val scope = secondary as jf.u_2
                    label = 1
                    if (runner.submit(params, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            12 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // CardListStep is the runner both here, with CardListParams, and in case 13,
                    // with BindingSessionIdParams.
                    val runner: RequestRunner = owner as CardListStep
                    val params = payload as CardListParams
                    val scope = secondary as jf.u_2
                    label = 1
                    if (runner.submit(params, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            13 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val runner: RequestRunner = owner as CardListStep
                    // This BindingSessionIdParams goes to a CardListStep; case 15 sends the same
                    // params type to a BindingHandler instead.
                    val params = payload as BindingSessionIdParams
                    val scope = secondary as jf.u_2
                    label = 1
                    if (runner.submit(params, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            14 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val features = owner as BonusPaymentFeatures
                    val params = payload as BonusesFetchParams
                    val scope = secondary as jf.u_2
                    label = 1
                    // A third launcher branch: BonusesFetchJob takes the same BonusPaymentFeatures
                    // owner as case 10 but BonusesFetchParams, and is passed to CoroutineLauncher.
                    val job = BonusesFetchJob(features, params, scope, null)
                    if (CoroutineLauncher(job) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            15 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Identical to case 13 except that the runner is a BindingHandler, so caseId
                    // alone decides which handler gets the BindingSessionIdParams.
                    val runner: RequestRunner = owner as BindingHandler
                    val params = payload as BindingSessionIdParams
                    val scope = secondary as jf.u_2
                    label = 1
                    if (runner.submit(params, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            16 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val runner: RequestRunner = owner as RetryingRequester
                    // Same flow as case 2, with AuthorizationRequest as the params.
                    val params = payload as AuthorizationRequest
                    val scope = secondary as jf.u_2
                    label = 1
                    if (runner.submit(params, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            17 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // This branch calls collect on a StreamHandler with a FlowWrapperSource
                    // instead of submit; its result is discarded in the same way.
                    val handler = owner as StreamHandler
                    val source = payload as FlowWrapperSource
                    val scope = secondary as jf.u_2
                    label = 1
                    if (handler.collect(source, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            18 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val runner: RequestRunner = owner as RetryingRequester
                    // Same flow as case 2, with PaymentRetryParams.
                    val params = payload as PaymentRetryParams
                    val scope = secondary as jf.u_2
                    label = 1
                    if (runner.submit(params, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            19 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The runner is a SessionHandler with SessionParams; this is the last branch
                    // that ends with Unit.
                    val runner: RequestRunner = owner as SessionHandler
                    val params = payload as SessionParams
                    val scope = secondary as jf.u_2
                    label = 1
                    if (runner.submit(params, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            20 -> {
                val step = label
                // Holds the repository's answer from either path: the direct return on the first
                // pass, or the resumed value on the second.
                val response: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    // After throwOnFailure the result is a success, so getOrNull yields the value
                    // the repository resumed with; a null value would then fail the ApiResponse
                    // cast below.
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    // The repository is the a field of the g_2 owner, and payload must be a String
                    // that the static g_2.a turns into the first call argument.
                    val repository = (owner as ru.evtatia.sdk.auth.api.account.g_2).a
                    val token = ru.evtatia.sdk.auth.api.account.g_2.a(payload as String)
                    // Here secondary is a plain String wrapped into a DisplayNameRequest, whereas
                    // the email and password branches receive the request object itself in
                    // secondary.
                    val request = DisplayNameRequest(secondary as String)
                    label = 1
                    // On the first pass this is the direct result; only COROUTINE_SUSPENDED
                    // postpones it until the resume.
                    response = repository.c(token, request, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The caller gets a successful Result around ApiErrorMapper.map's output. A failed
                // call never reaches this line: it comes out as a thrown exception rather than a
                // failed Result.
                return Result.success(ApiErrorMapper.map(response as ApiResponse))
            }
            21 -> {
                val step = label
                val response: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    // The ClickstreamCollector owner supplies both the repository, through its
                    // primary field, and the first argument, through computeDeviceId, which is
                    // evaluated on the first pass only.
                    val collector = owner as ClickstreamCollector
                    val repository = collector.primary as ru.evtatia.sdk.auth.api.account.emailChange.a_2
                    val token = collector.computeDeviceId()
                    // payload must be a String. It is passed between the device id and the
                    // request, in the same position in each of the email and password branches.
                    val processId = payload as String
                    val request = secondary as EmailChangeConfirmEmailRequest
                    label = 1
                    response = repository.i(token, processId, request, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Ends like case 20, with the mapped response wrapped in Result.success.
                return Result.success(ApiErrorMapper.map(response as ApiResponse))
            }
            22 -> {
                val step = label
                val response: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val collector = owner as ClickstreamCollector
                    val repository = collector.primary as ru.evtatia.sdk.auth.api.account.emailChange.a_2
                    val token = collector.computeDeviceId()
                    val processId = payload as String
                    // Same as case 21 except for the request type, EmailChangeConfirmPhoneRequest,
                    // and the repository method h.
                    val request = secondary as EmailChangeConfirmPhoneRequest
                    label = 1
                    response = repository.h(token, processId, request, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Result.success(ApiErrorMapper.map(response as ApiResponse))
            }
            23 -> {
                val step = label
                val response: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val collector = owner as ClickstreamCollector
                    val repository = collector.primary as ru.evtatia.sdk.auth.api.account.emailChange.a_2
                    val token = collector.computeDeviceId()
                    val processId = payload as String
                    val request = secondary as EmailChangeEnterPasswordRequest
                    label = 1
                    // Same as case 21, with EmailChangeEnterPasswordRequest and the repository
                    // method g.
                    response = repository.g(token, processId, request, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Result.success(ApiErrorMapper.map(response as ApiResponse))
            }
            24 -> {
                val step = label
                val response: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val collector = owner as ClickstreamCollector
                    val repository = collector.primary as ru.evtatia.sdk.auth.api.account.emailChange.a_2
                    val token = collector.computeDeviceId()
                    val processId = payload as String
                    val request = secondary as EmailChangeSetEmailRequest
                    label = 1
                    // Same as case 21, with EmailChangeSetEmailRequest and the repository method
                    // f.
                    response = repository.f(token, processId, request, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Result.success(ApiErrorMapper.map(response as ApiResponse))
            }
            25 -> {
                val step = label
                val response: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val repository = (owner as ru.evtatia.sdk.auth.api.account.g_2).a
                    val token = ru.evtatia.sdk.auth.api.account.g_2.a(payload as String)
                    // Same owner and payload conversion as case 20, but secondary is already a
                    // LanguageRequest and the repository method is d.
                    val request = secondary as LanguageRequest
                    label = 1
                    response = repository.d(token, request, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Result.success(ApiErrorMapper.map(response as ApiResponse))
            }
            26 -> {
                val step = label
                val response: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    // The password branches take a PaymentApiClient owner: its first field holds
                    // the repository, and getAuthorizationHeader supplies the first argument on
                    // the first pass.
                    val client = owner as PaymentApiClient
                    val repository = client.first as ru.evtatia.sdk.auth.api.account.passwordChange.a_2
                    val token = client.getAuthorizationHeader()
                    val processId = payload as String
                    val request = secondary as PasswordChangeConfirmEmailRequest
                    label = 1
                    response = repository.h(token, processId, request, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Result.success(ApiErrorMapper.map(response as ApiResponse))
            }
            27 -> {
                val step = label
                val response: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val client = owner as PaymentApiClient
                    val repository = client.first as ru.evtatia.sdk.auth.api.account.passwordChange.a_2
                    val token = client.getAuthorizationHeader()
                    val processId = payload as String
                    val request = secondary as PasswordChangeConfirmPhoneRequest
                    label = 1
                    // Same as case 26, with PasswordChangeConfirmPhoneRequest and the repository
                    // method g.
                    response = repository.g(token, processId, request, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Result.success(ApiErrorMapper.map(response as ApiResponse))
            }
            28 -> {
                val step = label
                val response: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val client = owner as PaymentApiClient
                    val repository = client.first as ru.evtatia.sdk.auth.api.account.passwordChange.a_2
                    val token = client.getAuthorizationHeader()
                    val processId = payload as String
                    val request = secondary as PasswordChangeEnterPasswordRequest
                    label = 1
                    // Same as case 26, with PasswordChangeEnterPasswordRequest and the repository
                    // method f.
                    response = repository.f(token, processId, request, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Result.success(ApiErrorMapper.map(response as ApiResponse))
            }
            else -> {
                // Cast before the label check, so it runs on the resume pass too, and a wrong
                // owner type fails there as well.
                val client = owner as PaymentApiClient
                val step = label
                val response: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val repository = client.first as ru.evtatia.sdk.auth.api.account.passwordChange.a_2
                    val token = client.getAuthorizationHeader()
                    // third must be a LocationHeaderManager. Its header is read on the first pass
                    // only and becomes the second argument, making this the only repository call
                    // with four arguments before the continuation.
                    val locationHeader = (client.third as LocationHeaderManager).getLocationHeader()
                    val processId = payload as String
                    val request = secondary as PasswordChangeSetPasswordRequest
                    label = 1
                    response = repository.i(token, locationHeader, processId, request, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Ends like cases 20 to 28: a successful Result around the mapped response, while
                // a failed call comes out as a thrown exception.
                return Result.success(ApiErrorMapper.map(response as ApiResponse))
            }
        }
    }
}
