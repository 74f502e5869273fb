// Stand-in for the SPay SDK's repository of payment tools (absent from the first commit): the state holder it works on and its suspending tool selection, which its coroutine frames call with an explicit continuation
package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

abstract class PaymentToolsRepository {
    abstract val stateHolder: StateHolder

    abstract suspend fun selectTool(tool: ListOfCardsResponseBody.PaymentToolInfo.Tool?, forceCheck: Boolean)

    companion object {
        @JvmStatic
        fun selectTool(
            repository: PaymentToolsRepository,
            tool: ListOfCardsResponseBody.PaymentToolInfo.Tool?,
            forceCheck: Boolean,
            continuation: Continuation<Any?>
        ): Any? = suspend { repository.selectTool(tool, forceCheck) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
