// Stand-in for the auth SDK's passport (account profile) effect root (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.passport

abstract class PassportEffect
