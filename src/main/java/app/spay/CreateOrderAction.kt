/*
 * Creates a payment order and turns the response into a UI state that is dispatched to the
 * repository, written as a resumable state machine keyed by label. Step 0 dispatches a loading
 * state and calls createPaymentOrder. The response, returned directly or delivered on resume at
 * label 1, is mapped to a success, error dialog or navigation state. On a timeout or unknown
 * result with RETRIES enabled, the state comes from the suspending retry call and is dispatched at
 * label 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.spay

import app.ui.FlowContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

class CreateOrderAction(val component: ReloadStep, val orderRequest: PaymentParams, val onRetry: jf.u_2, c: Continuation<Any?>?) :

    SuspendLambda(2, c), Function2<jf.y_2, Continuation<Any?>, Any?> {

    /**
     * 0 = start, 1 = awaiting the order response, 2 = awaiting the retry result.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CreateOrderAction(component, orderRequest, onRetry, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val h = component
        val b = h.callback
        val h1: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val fq1 = LoadingState(LoadingContent())
                (b as SPayRepository).dispatch(fq1)
                // label is set before the call so that, if the call suspends, the resumption lands
                // in the response branch.
                label = 1
                h1 = (h.orderService as OrderRepository).createPaymentOrder(orderRequest.requestBody, this)
                if (h1 == COROUTINE_SUSPENDED) return h1
            }
            1 -> h1 = result.getOrThrow()
            // The retry result is dispatched as it is and skips the response mapping below.
            2 -> {
                (b as SPayRepository).dispatch(result.getOrThrow() as BaseState)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val mx: BaseState = when (val response = h1 as ContentResponse) {

            is ContentResponse.Success -> NavigationState(ErrorSessionState.SUCCESS)

            is ContentResponse.Failure -> {

                when (response.error) {
                    is ErrorEntity.ApiError -> ErrorDialogState(ApiErrorContent(response.error))

                    is ErrorEntity.BadRequest -> NavigationState(ErrorState2(response.error))

                    // With no connection a dialog is shown that carries a FlowContinuation built
                    // from the same component, request and retry handler.
                    ErrorEntity.NoInternet -> ErrorDialogState(NoInternetContent(FlowContinuation(component, orderRequest, onRetry, null, 5)))

                    ErrorEntity.UnknownApiResult, ErrorEntity.TimeOut -> {

                        // Without RETRIES both cases end on the unknown-result screen; with it, a
                        // suspended retry returns here and later resumes at label 2.
                        if (SdkFeatures.isEnabled(component.settings, SdkFeature.RETRIES, null)) {
                            label = 2
                            val any = jf.b0_2.K(onRetry, LifecycleCoroutine(component, orderRequest, onRetry, null, 15), this)
                            if (any == COROUTINE_SUSPENDED) return any
                            any as BaseState
                        } else {
                            NavigationState(UnknownResultContent())
                        }
                    }

                    else -> ErrorDialogState(MessageErrorContent("Системная или внутренняя ошибка"))
                }
            }
            else -> throw androidx.fragment.app.d0_2()
        }

        (b as SPayRepository).dispatch(mx)

        return Unit
    }

    override operator fun invoke(p1: jf.y_2, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as CreateOrderAction).invokeSuspend(Result.success(Unit))
    }
}
