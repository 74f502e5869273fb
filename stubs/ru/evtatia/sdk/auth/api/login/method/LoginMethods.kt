// Stand-in for the auth SDK's login API request and answer bodies (ru.evtatia.sdk.auth, not served); the API interface only names them.
package ru.evtatia.sdk.auth.api.login.method

class LoginRequest

class LoginResponse

class LoginAcquireAuthorizationResponse

class LoginChooseAccountRequest

class LoginChooseAccountResponse

class LoginConfirmEmailRequest

class LoginConfirmEmailResendResponse

class LoginConfirmEmailResponse

class LoginConfirmPhoneRequest

class LoginConfirmPhoneResendResponse

class LoginConfirmPhoneResponse

class LoginEnterIdentifierRequest

class LoginEnterIdentifierResponse

class LoginEnterOauthCodeResponse

class LoginEnterPasswordRequest

class LoginEnterPasswordResponse
