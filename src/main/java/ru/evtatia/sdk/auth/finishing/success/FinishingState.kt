/*
 * Sealed root for finishing states, so a when over them can be exhaustive.
 */
package ru.evtatia.sdk.auth.finishing.success

internal sealed class FinishingState
