// Stand-in for the auth SDK's one-tap navigation actions of this screen (ru.evtatia.sdk.auth.passport, not served): the buttons hand them to the screen's view model.
package ru.evtatia.sdk.auth.passport

object PassportBackRoute

object PassportCancelRoute

object PassportDoneRoute

object PassportErrorRoute

object PassportRetryRoute

object PassportShowRoute

object PassportStartRoute
