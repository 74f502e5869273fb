package app.spay

import android.content.Context
import app.state2.b0_2

class SdkInitializer(val context: Context) {
    init {
        // Touches the singleton so that it is initialized before the launch
        SdkComponents
        // Starts LifecycleCoroutine for this context in EncryptedStorage.scope, after
        // SdkComponents is touched.
        b0_2.A(EncryptedStorage.scope, null, null, LifecycleCoroutine(context, null), 3)
    }
}
