/*
 * An immutable button state holding a bonus count, an optional bonus string, a switcher flag and a
 * zero-order flag.
 */
package app.spay

data class SpasiboButtonState(val bonuses: Int, val bonusesString: String?, val isSwitcherOn: Boolean, val isZeroOrder: Boolean)
