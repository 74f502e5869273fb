/*
 * Tracks three selection flags and reports whether a show mode is enabled from their combination.
 * Toggle events only ever set the flags and nothing here clears them. The mode's ordinal is looked
 * up in ShowModeMappings.showModeOrder to get the branch number that picks the rule.
 */
package app.spay

class SelectionFlags : SelectionSource {
    var primarySelected = false
    var secondarySelected = false
    var tertiarySelected = false

    /**
     * A null mode maps to -1 and gives false. Branches 1, 2 and 3 return the matching flag. Branch
     * 4 needs primary plus secondary or tertiary, so primary with tertiary gives true. Branch 5
     * needs any one flag. Any other mapped value throws.
     */
    override fun isEnabled(mode: ModeSource?): Boolean {
        val showMode = mode as ShowMode?
        val branch = if (showMode == null) -1 else ShowModeMappings.showModeOrder[showMode.ordinal]
        var result = false
        if (branch != -1) {
            result = true
            if (branch == 1) {
                result = primarySelected
            } else if (branch == 2) {
                result = secondarySelected
            } else if (branch == 3) {
                result = tertiarySelected
            } else if (branch != 4) {
                if (branch != 5) {
                    throw androidx.fragment.app.d0_2()
                }
                if (!primarySelected && !secondarySelected && !tertiarySelected) {
                    result = false
                }
            } else if (!primarySelected || !secondarySelected && !tertiarySelected) {
                result = false
            }
        }
        return result
    }

    /**
     * Each matching option only sets its flag to true, and an unmatched key changes nothing. The
     * cast fails if the event is not a ToggleKey.
     */
    override fun onToggle(event: ToggleEvent) {
        val key = event as ToggleKey
        if (key == ToggleOption.primary) {
            primarySelected = true
            return
        }
        if (key == ToggleOption.secondary) {
            secondarySelected = true
            return
        }
        if (key == ToggleOption.tertiary) {
            tertiarySelected = true
        }
    }
}
