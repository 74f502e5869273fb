/*
 * Sealed marker for success-screen states that SuccessScreenContent branches on.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

internal sealed interface SuccessMarker
