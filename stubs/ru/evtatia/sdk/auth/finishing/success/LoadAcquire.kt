// Stand-in for the auth SDK's "acquire the authorization" request of the finishing screen (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.ProcessType

data class LoadAcquire(val processType: ProcessType, val processId: String)
