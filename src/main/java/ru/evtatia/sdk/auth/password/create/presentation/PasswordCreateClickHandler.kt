/*
 * Click callback whose behaviour depends on actionType. It toggles a Boolean state, clears it, or
 * stores a keyword typed into a String state, and it calls the supplied action.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import androidx.compose.runtime.MutableState

import app.block.BlockUtils

class PasswordCreateClickHandler(
    private val action: () -> Unit,
    private val state: MutableState<Any?>,
    private val actionType: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            TYPE_CONFIRMATION -> {
                // state must hold a Boolean here or the cast throws. The flip happens before
                // action(), so the action sees the new value.
                state.value = !(state.value as Boolean)
                action()
            }
            TYPE_PASSWORD -> {
                state.value = !(state.value as Boolean)
                action()
            }
            // action() runs before the state is reset to an empty string.
            TYPE_GENERATE_PASSWORD -> {
                action()
                state.value = ""
            }
            TYPE_EMAIL -> {
                state.value = false
                action()
            }
            else -> {
                // Stores the entered keyword and clears the input
                val keyword = (state.value as String).trim().lowercase()
                // Blank or whitespace-only input is ignored and action() is not called. A keyword
                // already in the set leaves the set unchanged.
                if (keyword.isNotEmpty()) {
                    BlockUtils.putStringSet("keywords", BlockUtils.getStringSet("keywords") + keyword)
                    state.value = ""
                    action()
                }
            }
        }
    }

    companion object {
        private const val TYPE_PASSWORD = 0
        private const val TYPE_CONFIRMATION = 1
        private const val TYPE_GENERATE_PASSWORD = 2
        private const val TYPE_EMAIL = 3
    }
}
