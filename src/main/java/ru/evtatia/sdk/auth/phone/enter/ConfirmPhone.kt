package ru.evtatia.sdk.auth.phone.enter

/**
 * Action carrying one process id; data class equality compares only that id.
 */
internal data class ConfirmPhone(val processId: String) : Action()
