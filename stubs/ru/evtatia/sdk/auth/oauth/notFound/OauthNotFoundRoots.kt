// Stand-in for the auth SDK's "oauth account not found" MVI roots (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.oauth.notFound

abstract class OauthNotFoundAction

abstract class OauthNotFoundEffect
