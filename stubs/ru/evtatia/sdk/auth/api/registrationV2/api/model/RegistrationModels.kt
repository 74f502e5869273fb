// Stand-in for the auth SDK's registration request body and rule-violation errors (ru.evtatia.sdk.auth, not served); the API interface only names them.
package ru.evtatia.sdk.auth.api.registrationV2.api.model

class RegistrationRequestBase

class RegistrationPasswordSetRulesViolationError

class RegistrationSetEmailRulesViolationError

class RegistrationSetPhoneRulesViolationError

class StepProcessRulesViolationError
