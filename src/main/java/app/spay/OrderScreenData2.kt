package app.spay

class OrderScreenData2(
    val mode: AskMode,
) : ScreenState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderScreenData2) {
            return false
        }
        // Only mode is compared, matching hashCode, so equal instances always hash alike.
        return mode == other.mode
    }

    // The selected card is always empty, so only the mode contributes
    override fun hashCode(): Int {
        return mode.hashCode() * 31
    }

    override fun toString(): String {
        return "OrderScreenData(mode=$mode, selectedCard=null)"
    }
}
