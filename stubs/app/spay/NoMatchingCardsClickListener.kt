// Stand-in for the SPay SDK's click listener of its no-matching-cards screen (absent from the first commit): kind 0 is the issue-card button, any other the cancel button
package app.spay

import android.view.View

class NoMatchingCardsClickListener(
    private val fragment: NoMatchingCardsFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.getViewModel()
        if (kind == 0) viewModel.onIssueCardClick() else viewModel.onCancelClick()
    }
}
