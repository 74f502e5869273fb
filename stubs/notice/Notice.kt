// Stand-in for the SDK's snackbar notice model (package notice, not served).
package notice

/** A short message shown at the bottom of the screen. */
data class Notice(val message: String)
