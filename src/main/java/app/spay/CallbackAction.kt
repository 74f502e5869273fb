/*
 * A no-argument callback whose mode picks the path. Mode 0 calls owner.onAction(). Any other mode
 * passes the owner and a SpaySuspendLambda built from it to b0_2.A.
 */
package app.spay

import app.dispatch.SpaySuspendLambda
import app.state2.b0_2

class CallbackAction(val owner: SessionStep, val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> owner.onAction()
            else -> b0_2.A(
                androidx.lifecycle.f1_2.j(owner),
                null, null, SpaySuspendLambda(owner, null, 20), 3
            )
        }
    }
}
