/*
 * Receives the result of an external OAuth screen and either forwards it to the view model as a
 * response event or closes the activity when the flow did not succeed. The variant chooses Sber ID
 * or VK ID handling. The pending process in oauthCodeState pairs the result with its login step
 * and is cleared after sending, so a repeated result sends nothing.
 */
package ru.evtatia.sdk.auth.loading.presentation

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.obtano.massmediablock.direct.R
import util.FilePathResolver
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode
import ru.evtatia.sdk.auth.loading.HandleSberIdResponse
import ru.evtatia.sdk.auth.loading.HandleVkIdResponse
import viewmodel.RuntimeViewModel

// variant 0 handles the Sber ID result, any other value the VK ID result
internal class OauthResultHandler(
    private val variant: Int,
    private val context: Context,
    private val activity: Activity?,
    private val oauthCodeState: MutableState<LoginProcessEnterOauthCode?>,
    private val sink: RuntimeViewModel<*, *, *>,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        val value = result.data
        when (variant) {
            0 -> {
                val data = value?.data
                // Sber needs a data URI, and a missing one ends the activity just like a non-OK
                // result.
                if (result.resultCode != Activity.RESULT_OK || data == null) {
                    activity?.finish()
                } else {
                    oauthCodeState.value?.let { process ->
                        sink.send(HandleSberIdResponse(process, data, FilePathResolver.getReturnUrl(context)))
                        oauthCodeState.value = null
                    }
                }
            }
            else -> {
                // For VK only the result code is checked; the token and uuid may be null and are
                // sent as they are.
                if (result.resultCode != Activity.RESULT_OK) {
                    activity?.finish()
                } else {
                    val token = value?.getStringExtra("ru.evtatia.sdk.auth.VkIdSilentToken")
                    val uuid = value?.getStringExtra("ru.evtatia.sdk.auth.VkIdUuid")
                    val redirectUrl = context.getString(R.string.vk_external_oauth_redirect_url)
                    oauthCodeState.value?.let { process ->
                        sink.send(HandleVkIdResponse(process, token, uuid, redirectUrl))
                        oauthCodeState.value = null
                    }
                }
            }
        }
    }
}
