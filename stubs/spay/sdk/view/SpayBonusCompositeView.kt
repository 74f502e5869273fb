// Stand-in for the SPay SDK's Spasibo bonus view (not served): a plain FrameLayout
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class SpayBonusCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
