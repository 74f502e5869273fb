/*
 * Exposes Math.min as a two-Int function value.
 */
package app.ui

object MinFunction {
    val min: (Int, Int) -> Int = Math::min
}
