// Stand-in for the auth SDK's captured arguments of a merged suspend lambda (ru.evtatia.sdk.auth.passport.impl.LambdaArguments), which is not served.
package ru.evtatia.sdk.auth.passport.impl

import app.dispatch.ScreenStateHolder

/** What a merged suspend lambda captured: the object it works on, two values, and the screen-state sink. */
class LambdaArguments(
    val target: Any?,
    val firstValue: Any?,
    val secondValue: Any?,
    val stateHolder: ScreenStateHolder,
)
