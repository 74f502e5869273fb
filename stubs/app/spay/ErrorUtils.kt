// Stand-in for the SPay SDK's screen lifecycle events that the no-matching-cards screen reports (absent from the first commit)
package app.spay

enum class ErrorUtils { SCREEN_STARTED, SCREEN_STOPPED }
