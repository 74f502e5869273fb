// Stand-in for the SPay SDK's text views of its info screen (absent from the first commit)
package app.spay

import spay.sdk.view.SPayTextView

class ScreenViews(
    @JvmField val textView: SPayTextView,
    @JvmField val headerView: SPayTextView,
    @JvmField val declineView: SPayTextView,
    @JvmField val declineButtonView: SPayTextView
)
