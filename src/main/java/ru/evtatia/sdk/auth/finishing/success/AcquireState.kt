/*
 * Sealed root for acquire outcomes; ErrorAcquire, carrying a Failure, is one case.
 */
package ru.evtatia.sdk.auth.finishing.success

internal sealed class AcquireState
