// Stand-in for the auth SDK's login screen state (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.login.presentation

interface LoginState
