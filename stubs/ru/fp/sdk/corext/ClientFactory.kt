// Stand-in for the anti-fraud SDK's (ru.fp) factory of its storage sessions, which no first-commit file declares.
package ru.fp.sdk.corext

import android.content.Context
import app.spay.ContextHolder

/** Opens the storage session of the SDK's web address [webUrl], kept in the app's preferences. */
class ClientFactory(
    private val contextHolder: ContextHolder,
    private val webUrl: String,
    private val kind: Int,
) : () -> StorageSession {
    override fun invoke(): StorageSession =
        StorageSession(contextHolder.context.getSharedPreferences("fp_storage_" + Integer.toHexString(webUrl.hashCode()), Context.MODE_PRIVATE))
}
