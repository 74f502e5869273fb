/*
 * Holds the title, subtitle, login button text and validity flag for the divarication screen, with
 * value equality written out by hand.
 */
package app.spay

/**
 * Contains data shown on the divarication fragment screen.
 *
 */
internal class DivaricationFragmentData(
    val title: String,
    val subtitle: String,
    val loginButtonText: String,
    val isDataValid: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DivaricationFragmentData) return false
        if (isDataValid != other.isDataValid) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (loginButtonText != other.loginButtonText) return false
        return true
    }

    /**
     * Seeds with 1 when valid and 0 otherwise, then folds in each text as 31 * result + hash, so a
     * valid item's result starts at 31 + title hash.
     */
    override fun hashCode(): Int {
        var result = if (isDataValid) 1 else 0
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + loginButtonText.hashCode()
        return result
    }

    override fun toString(): String =
        "DivaricationFragmentData(isDataValid=$isDataValid, title=$title, subtitle=$subtitle, loginButtonText=$loginButtonText)"
}
