// Stand-in for the auth SDK's passport screen state (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.passport.presentation

interface PassportState
