/*
 * Runs a bonuses step as a resumable state machine. It hands a BonusesLoading state to
 * collector.a, fetches Spasibo bonuses from the owner's repository, then hands exactly one
 * resulting state to collector.a. The state and collector fields carry progress across
 * suspensions. A no-internet failure yields a retry state built from the same owner, request and
 * scope. Other failures, and results without points, mark bonuses unavailable and yield
 * BonusesHidden.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import retry.RetryLambda
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody

/**
 * Arity 2: the first parameter is the collector, which create stores in the collector field.
 */
class BonusesFetchJob(
    val owner : BonusPaymentFeatures,
    val request : SpasiboBonusesParams,
    val scope: jf.u_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (mf.k_2, Continuation<Any?>) -> Any? {

    /**
     * Resume point: 0 before the start, and 1, 2 and 3 after the loading hand-off, the fetch and
     * the final hand-off. Any other value makes invokeSuspend throw IllegalStateException.
     */
    var state = 0
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val request = this.request
        val scope = this.scope
        val job = BonusesFetchJob(owner, request, scope, completion as Continuation<Any?>)
        job.collector = value
        return job as Continuation<Unit>
    }

    /**
     * Starts a fresh copy, so the state and collector fields of this object stay untouched.
     */
    override fun invoke(flowCollector: mf.k_2, completion: Continuation<Any?>): Any? {
        return (create(flowCollector, completion) as BonusesFetchJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.state
        val request = this.request
        val owner = this.owner
        var outcome: Any? = result.value
        val collector: mf.k_2
        // States 0 and 1 both fall through to the fetch. The collector is saved to the field
        // before each suspending call so that it can be read back on resume.
        if (state == 0 || state == 1) {
            if (state == 0) {
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(outcome)
                collector = this.collector as mf.k_2
                val loading = BonusesLoading(LoadingIndicator())
                this.collector = collector
                this.state = 1
                if (collector.a(loading, this) === suspended) {
                    return suspended
                }
            } else {
                collector = this.collector as mf.k_2
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(outcome)
            }
            val repository: BonusesRepository = owner.repository
            val body: SpasiboBonusesRequestBody = request.body
            this.collector = collector
            this.state = 2
            // On resume in state 2, result.value holds the response from this fetch, and execution
            // continues at the mapping below.
            outcome = (repository as BonusesRepositoryImpl).fetchBonuses(body, this)
            if (outcome === suspended) {
                return suspended
            }
        } else if (state == 2) {
            collector = this.collector as mf.k_2
            ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(outcome)
        } else if (state == 3) {
            ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(outcome)
            return Unit
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Any response other than Failure or Success throws d0_2. A Success needs maxPointsAmount
        // above zero: 0 gives hidden and unavailable, 150 gives BonusesLoaded, and a null body or
        // null loyaltyAppInfo is treated like 0.
        val response = outcome as ContentResponse<*>
        val isFailure = response is ContentResponse.Failure
        var nextState: BonusesState = BonusesHidden
        if (isFailure) {
            // Only NoInternet is retryable; the RetryLambda reuses this job's owner, request and
            // scope.
            if ((response as ContentResponse.Failure).error == ErrorEntity.NoInternet) {
                nextState = BonusesRetry(RetryLambda(owner, request, scope, null, 14))
            } else {
                BonusPaymentFeatures.markBonusesUnavailable(owner)
            }
        } else {
            if (response !is ContentResponse.Success<*>) {
                throw androidx.fragment.app.d0_2()
            }
            val success = response
            val data = success.data as SpasiboBonusesResponseBody?
            if (data?.loyaltyAppInfo != null
                && (success.data as SpasiboBonusesResponseBody).loyaltyAppInfo.maxPointsAmount > 0) {
                val loadedData = success.data as SpasiboBonusesResponseBody
                nextState = BonusesLoaded(loadedData)
            } else {
                BonusPaymentFeatures.markBonusesUnavailable(owner)
            }
        }
        // The field is cleared before the last hand-off because state 3 never reads it and only
        // returns Unit.
        this.collector = null
        this.state = 3
        if (collector.a(nextState, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
