// Stand-in for the auth SDK's one-tap navigation actions of this screen (ru.evtatia.sdk.auth.password.enter, not served): the buttons hand them to the screen's view model.
package ru.evtatia.sdk.auth.password.enter

object PasswordEnterBack

object PasswordEnterForgot
