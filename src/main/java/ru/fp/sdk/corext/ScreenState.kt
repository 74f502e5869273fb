/*
 * Data class snapshot for ScreenStatus; equality and hashing cover all four fields, including the
 * nullable card info and timestamp.
 */
package ru.fp.sdk.corext

import java.util.UUID

public data class ScreenState(
    public override val isVisible: Boolean,
    public override val isEnabled: Boolean,
    public override val cardInfo: CardInfo?,
    public val timestamp: Long?
) : ScreenStatus {
    override fun toString(): String = UUID.randomUUID().toString()
}
