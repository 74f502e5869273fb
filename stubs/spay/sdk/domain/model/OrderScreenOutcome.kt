// Stand-in for the SPay SDK's outcome of its order screen: the state and the next or the alternative state (not served)
package spay.sdk.domain.model

import app.spay.ScreenState2

data class OrderScreenOutcome(
    val state: ScreenState2?,
    val next: ScreenState2?,
    val alternative: ScreenState2?
)
