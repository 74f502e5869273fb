/*
 * Action carrying a local session id; toString prints it under SetLocalSessionId.
 */
package app.spay

data class SetLocalSessionIdAction(val localSessionId: String) : BaseState() {
    override fun toString(): String = "SetLocalSessionId(localSessionId=$localSessionId)"
}
