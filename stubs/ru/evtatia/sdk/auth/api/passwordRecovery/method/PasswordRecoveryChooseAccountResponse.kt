// Stand-in for the auth SDK's answer root of the recovery "choose account" call (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.passwordRecovery.method

/** Either a success with the next process step or an error of the server. */
abstract class PasswordRecoveryChooseAccountResponse
