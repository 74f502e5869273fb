package ru.evtatia.sdk.two_fa.api.model

import org.threeten.bp.LocalDateTime

import com.google.gson.annotations.SerializedName as i0_2

/**
 * Adds phone, codeLength and attemptsLeft to the three overridden SessionApi fields; none are
 * nullable.
 */
data class SessionSmsApi(
    @i0_2("type")
    override val type: ApiSessionType,
    @i0_2("validUntil")
    override val validUntil: LocalDateTime,
    @i0_2("nextAvailableFrom")
    override val nextAvailableFrom: LocalDateTime,
    @i0_2("phone")
    val phone: String,
    @i0_2("codeLength")
    val codeLength: Int,
    @i0_2("attemptsLeft")
    val attemptsLeft: Int
) : SessionApi()
