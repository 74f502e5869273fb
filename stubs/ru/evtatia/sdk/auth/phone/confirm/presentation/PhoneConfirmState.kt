// Stand-in for the auth SDK's phone-confirm screen state (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.phone.confirm.presentation

interface PhoneConfirmState
