// Stand-in for the auth SDK's accept-terms output root (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.acceptTerms

abstract class AcceptTermsOutput
