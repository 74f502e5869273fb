/*
 * A clickable span that, on click, sends its index and text to the agreement view model when
 * fragmentIndex is 0, or to the deep-link view model otherwise. It draws the link in the bank
 * green color without an underline.
 */
package app.spay

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.obtano.massmediablock.direct.R

/**
 * target must be an AgreementFragment when fragmentIndex is 0 and a DeepLinkFragment otherwise; a
 * mismatch throws ClassCastException on click or redraw.
 */
class LinkSpan(
    val target : SpayFragment,
    val index : Int,
    val text : String,
    val fragmentIndex : Int
) : ClickableSpan() {

    override
    fun onClick(widget: View) {
        when (fragmentIndex) {
            0 -> ((target as AgreementFragment).agreementViewModel() as AgreementViewModel).onAgreementEvent(OpenAgreementConditionsClickedEvent(index, text))
            else -> ((target as DeepLinkFragment).deepLinkViewModel() as DeepLinkViewModel).onDeepLinkEvent(DeepLinkRequest(index, text))
        }
    }

    override fun updateDrawState(ds: TextPaint) {
          when (fragmentIndex) {
              0 -> ds.color = (target as AgreementFragment).resources.getColor(R.color.spay_main_bank_green_color, null)
              else -> ds.color = (target as DeepLinkFragment).resources.getColor(R.color.spay_main_bank_green_color, null)
          }
          ds.isUnderlineText = false
    }

}
