// Stand-in for the auth SDK's loading screen state (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.loading.presentation

interface LoadingUiState
