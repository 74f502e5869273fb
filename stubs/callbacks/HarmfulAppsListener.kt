// Stand-in for the harmful-apps completion listener (package callbacks) of the anti-fraud SDK, which is not served.
package callbacks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the waiting check with the scan result, or with null when the scan failed. */
class HarmfulAppsListener(private val continuation: Continuation<Any?>) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        continuation.resume(if (task.isSuccessful) task.result else null)
    }
}
