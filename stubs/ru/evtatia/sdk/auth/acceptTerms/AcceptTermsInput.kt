// Stand-in for the auth SDK's accept-terms input root (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.acceptTerms

abstract class AcceptTermsInput
