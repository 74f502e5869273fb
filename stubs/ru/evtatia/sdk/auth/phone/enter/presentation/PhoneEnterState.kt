// Stand-in for the auth SDK's phone-enter screen state (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.phone.enter.presentation

interface PhoneEnterState
