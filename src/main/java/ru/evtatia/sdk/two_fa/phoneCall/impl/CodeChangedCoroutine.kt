/*
 * Maps an edited code to the next action, confirming the code once it reaches full length and
 * otherwise only storing it.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class CodeChangedCoroutine(
    private val action: PhoneCall.Action,
    private val content: PhoneCall.State.Content,
    private val owner: PhoneCallReducer
) {
    suspend operator fun invoke(): PhoneCall.Action {

        return owner.interactor.run {
            // With codeLength 4, "123" yields UpdateCode and "1234" yields ConfirmCode; an action
            // other than CodeChanged fails this cast.
            if ((action as PhoneCall.Action.CodeChanged).code.length == content.session.codeLength) {
                PhoneCall.Action.ConfirmCode(action.code)
            } else {
                PhoneCall.Action.UpdateCode(action.code)
            }
        }
    }

}
