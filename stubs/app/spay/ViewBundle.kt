// Stand-in for the SPay SDK's views of its info screen (absent from the first commit)
package app.spay

import spay.sdk.view.SPayTextView

class ViewBundle(
    @JvmField val textView: SPayTextView,
    @JvmField val headerView: SPayTextView,
    @JvmField val declineTextView: SPayTextView,
    @JvmField val declineButtonView: SPayTextView
)
