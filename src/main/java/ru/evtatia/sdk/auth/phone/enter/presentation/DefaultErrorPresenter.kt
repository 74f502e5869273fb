/*
 * Turns an error into text for the user by loading the auth_default_error string resource and
 * sending it on a string channel.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import android.content.Context
import com.obtano.massmediablock.direct.R
import kotlinx.coroutines.channels.Channel

internal class DefaultErrorPresenter(
    private val errorChannel: Channel<String>,
    private val context: Context,
) {

    suspend fun present(error: Throwable) {
        // Builds the message for the default error text
        val msg = context.getString(R.string.auth_default_error)
        // send suspends while the channel cannot accept the message, so present must run inside a
        // coroutine.
        errorChannel.send(msg)
    }
}
