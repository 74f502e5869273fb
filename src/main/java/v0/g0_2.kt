/*
 * Maps a day index to BlockerScreens.weekdayLabels. kind is ignored, and an out-of-range index
 * throws.
 */
package v0

import app.block.BlockerScreens

/** An R8-merged Function1; 4 gives a day index's short name (0 is "Mo"). */
class g0_2(val kind: Int) : (Int) -> CharSequence {
    override fun invoke(day: Int): CharSequence = BlockerScreens.weekdayLabels[day]
}
