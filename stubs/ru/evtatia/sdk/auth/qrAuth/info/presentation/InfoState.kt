// Stand-in for the auth SDK's QR sign-in info screen state (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.qrAuth.info.presentation

interface InfoState
