/*
 * Gson-mapped SMS confirmation session whose JSON keys match the property names; besides the
 * validity and next-attempt times shared with SessionApi, it holds the target phone, the expected
 * code length and the remaining attempts.
 */
package ru.evtatia.sdk.two_fa.api.model

import org.threeten.bp.LocalDateTime

import com.google.gson.annotations.SerializedName

data class SessionSmsApi(
    @SerializedName("type")
    override val type: ApiSessionType,
    @SerializedName("validUntil")
    override val validUntil: LocalDateTime,
    @SerializedName("nextAvailableFrom")
    override val nextAvailableFrom: LocalDateTime,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("codeLength")
    val codeLength: Int,
    @SerializedName("attemptsLeft")
    val attemptsLeft: Int
) : SessionApi()
