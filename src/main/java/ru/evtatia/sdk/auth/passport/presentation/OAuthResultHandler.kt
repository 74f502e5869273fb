/*
 * Turns an activity result into one action for the RuntimeViewModel: a picked content URI with a
 * file path resolver built from the context, or a VK ID token and UUID from intent extras, with
 * Cancellation for any non-success result.
 */
package ru.evtatia.sdk.auth.passport.presentation

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.files.FilePathResolver
import app.savedstate.ActivityResult
import app.viewmodel.RuntimeViewModel
import com.obtano.massmediablock.direct.R
import ru.evtatia.sdk.auth.passport.Cancellation
import ru.evtatia.sdk.auth.passport.PickedUriResult
import ru.evtatia.sdk.auth.passport.VkIdTokenResult

/**
 * mode is fixed at construction: 0 takes the picked-URI branch and any other value the VK ID
 * branch; the public constructors differ only in argument order to choose it.
 */
class OAuthResultHandler private constructor(
    val mode: Int,
    val context: Context,
    val viewModel: RuntimeViewModel
) : (ActivityResult) -> Unit {

    // Handles the result of a VK ID sign-in
    constructor(context: Context, viewModel: RuntimeViewModel) : this(1, context, viewModel)

    // Handles the result of picking a content URI
    constructor(viewModel: RuntimeViewModel, context: Context) : this(0, context, viewModel)

    override fun invoke(activityResult: ActivityResult) {
        when (mode) {
            0 -> {
                val intent = activityResult.data
                val data: Uri? = intent?.data
                // A success code with no URI in the intent is also reported as Cancellation.
                if (activityResult.resultCode == Activity.RESULT_OK && data != null) {
                    viewModel.handleAction(PickedUriResult(data, FilePathResolver.create(context)))
                } else {
                    viewModel.handleAction(Cancellation)
                }
            }
            else -> {
                val intent = activityResult.data
                // Extras are not checked, so a null intent or missing extra passes a null token or
                // UUID on to VkIdTokenResult.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val vkSilentToken = intent?.getStringExtra("ru.evtatia.sdk.auth.VkIdSilentToken")
                    val vkUuid = intent?.getStringExtra("ru.evtatia.sdk.auth.VkIdUuid")
                    viewModel.handleAction(
                        VkIdTokenResult(
                            vkSilentToken,
                            vkUuid,
                            context.getString(R.string.vk_external_oauth_redirect_url)
                        )
                    )
                } else {
                    viewModel.handleAction(Cancellation)
                }
            }
        }
    }
}
