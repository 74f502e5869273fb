// Stand-in for the SPay SDK's holder of the application context that its preference readers take (absent from the first commit)
package app.spay

import android.content.Context

class Application(context: Context) {
    val context: Context = context.applicationContext ?: context
}
