// Stand-in for the SPay SDK's card logo view (not served): a plain FrameLayout
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class CardLogoCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
