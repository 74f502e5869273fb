// Stand-in for the SPay SDK's payment settings that take a context (absent from the first commit)
package app.spay

import android.content.Context

interface PaymentSettings {
    fun apply(value: Any?, context: Context, kind: Int)
}
