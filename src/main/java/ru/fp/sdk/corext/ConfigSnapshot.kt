/*
 * ConfigSnapshot is an immutable data class of eleven settings. Equality and hashCode cover all
 * fields.
 */
package ru.fp.sdk.corext

import java.util.UUID

internal data class ConfigSnapshot(
    public val tags: Set<*>,
    public val enabled: Boolean,
    public val extras: Set<*>,
    public val limit: Int,
    public val timeout: Long?,
    public val verbose: Boolean,
    public val retries: Int,
    public val secure: Boolean,
    public val policy: RetryPolicy,
    public val cache: Boolean,
    public val debug: Boolean,
) {
    /**
     * Returns a new random UUID on every call, so the output shows no field values.
     */
    public override fun toString(): String = UUID.randomUUID().toString()
}
