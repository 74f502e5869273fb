/*
 * A state that holds a no-argument effect; equality and hash code come from the effect alone, so
 * two states match only when their effects compare equal.
 */
package app.spay

import kotlin.jvm.functions.Function0

class PerformConfirmOtpCodeAction(effect: Function0<Unit>) : BaseState() {

    val effect = effect as kotlin.jvm.internal.Lambda<*>

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PerformConfirmOtpCodeAction) {
            return false
        }
        return effect == other.effect
    }

    override fun hashCode(): Int {
        return effect.hashCode()
    }

    override fun toString(): String {
        return "PerformConfirmOtpCodeAction(effect=$effect)"
    }
}
