// Stand-in for the SPay SDK's button (not served): a plain MaterialButton
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

open class SPayMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs)
