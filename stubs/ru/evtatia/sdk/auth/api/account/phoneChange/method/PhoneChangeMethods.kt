// Stand-in for the auth SDK's phone-change API request and answer bodies (ru.evtatia.sdk.auth, not served); the API interface only names them.
package ru.evtatia.sdk.auth.api.account.phoneChange.method

class PhoneChangeConfirmPhoneForgotResponse

class PhoneChangeConfirmPhoneRequest

class PhoneChangeConfirmPhoneResendResponse

class PhoneChangeConfirmPhoneResponse

class PhoneChangeSetPhoneRequest

class PhoneChangeSetPhoneResponse

class PhoneSuccessResponse
