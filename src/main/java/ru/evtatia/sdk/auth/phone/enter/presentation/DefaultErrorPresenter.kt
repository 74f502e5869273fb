package ru.evtatia.sdk.auth.phone.enter.presentation

import android.content.Context
import com.obtano.massmediablock.direct.R

internal class DefaultErrorPresenter(
    private val errorChannel: lf.l_2,
    private val context: Context,
) {

    /**
     * The error itself is never inspected; every failure shows the same default text.
     */
    suspend fun present(error: Throwable) {
        // Builds the message for the default error text
        val msg = pb.c_2.p(context, R.string.auth_default_error, "getString(...)")
        errorChannel.k(msg)
    }
}
