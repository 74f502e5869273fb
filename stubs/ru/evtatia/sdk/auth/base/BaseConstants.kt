// Stand-in for a base class of the auth SDK's social sign-in screens (ru.evtatia.sdk.auth.base, not served).
package ru.evtatia.sdk.auth.base

abstract class BaseConstants
