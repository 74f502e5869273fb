/*
 * Listener for phone text edits that writes the text into that and the recomputed validity into
 * also, using the process type and selected country from state. Index 0 cleans the input with
 * nonDigitPattern first; every other index stores it unchanged. Both branches validate the stored
 * value.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.runtime.MutableState
import ru.evtatia.sdk.auth.api.ProcessType

class PhoneInputChangeListener(
    val processType: ProcessType,
    val state: ContentState,
    val that: MutableState<String>,
    val also: MutableState<Boolean>,
    val index: Int,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (index) {
            // Variant 0 strips the characters matched by nonDigitPattern before storing the input.
            0 -> {
                this.that.value = nonDigitPattern.replace(p1, "")
                val isValidPhone = isValidPhone(
                    this.that.value,
                    this.state.selectedCountry.countryCode,
                    this.processType,
                )
                this.also.value = isValidPhone
            }
            else -> {
                // Any index other than 0 keeps the raw text, so "+7 (912)" is stored and validated
                // as typed.
                this.that.value = p1
                val isValidPhone = isValidPhone(
                    this.that.value,
                    this.state.selectedCountry.countryCode,
                    this.processType,
                )
                this.also.value = isValidPhone
            }
        }
    }
}
