package app.spay

import kotlin.jvm.functions.Function1

/**
 * One class serves two callbacks, chosen by kind. Only kind 0 changes lastValue.
 */
class ValueUpdateAction(
    val target: SessionStep,
    val kind: Int,
) : Function1<Long, Unit> {
    // Kind 0 stores the value, any other kind forwards it to the step's callback
    override fun invoke(p1: Long) {
        when (kind) {
            0 -> target.lastValue = p1
            else -> target.onValueChanged.invoke(p1)
        }
    }
}
