// Stand-in for the auth SDK's failure screen state (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.finishing.failure.presentation

interface FailureContentState
