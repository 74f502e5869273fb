/*
 * Turns each EmailConfirm effect into a UI callback: success calls onFinish, help calls
 * onNavigateToHelp with SessionType.EMAIL, and a failure is mapped to a message, wrapped and sent.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui

import message.containerOf

import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

import app.db.DataHolder

import sender.MessageSender

internal class EmailConfirmEffectHandler(
    private val onFinish: () -> Unit,
    private val messageSender: MessageSender,
    private val errorMapper: DataHolder,
    private val onNavigateToHelp: (sessionType: SessionType) -> Unit
) {
    suspend operator fun invoke(effect: EmailConfirm.Effect) {
        when(effect) {
            is EmailConfirm.Effect.FinishWithSuccess -> onFinish()
            is EmailConfirm.Effect.ShowFailure -> {
                // The failure becomes text through errorMapper and is then wrapped by containerOf,
                // because messageSender only receives the container.
                val message =
                    errorMapper.errorMessage(effect.failure, null)
                val container = containerOf(message)
                messageSender.send(container)
            }
            is EmailConfirm.Effect.NavigateToHelp -> onNavigateToHelp(SessionType.EMAIL)
        }
    }
}
