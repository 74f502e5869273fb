// Stand-in for the auth SDK's loading-screen MVI roots (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.loading

abstract class LoadingResult

abstract class LoadingEffect

abstract class LoadingErrorEffect
