/*
 * Turns any failure into the same generic auth error notice, emitted on the screen's shared notice
 * flow; the throwable is never read.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import android.content.Context

import com.obtano.massmediablock.direct.R

import kotlinx.coroutines.flow.MutableSharedFlow

import notice.Notice
import noticefactory.NoticeFactory

class DefaultErrorEffect(
    private val presenter: MutableSharedFlow<Notice>,
    private val context: Context,
) {
    suspend fun handle(e: Throwable) {
        presenter.emit(NoticeFactory.create(context.getString(R.string.auth_default_error)))
    }
}
