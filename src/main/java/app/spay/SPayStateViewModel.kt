/*
 * Exposes the storage's state flow as state, passed through ModeSuspendDelegate and further
 * wrappers and then to w0_2.r with f1_2.j(this) and z0_2.a().
 */
package app.spay

import androidx.lifecycle.f1_2
import mf.w0_2
import mf.z0_2

class SPayStateViewModel(
    environment: SPayEnvironment?,
    sPayDataContract: SPayDataContract,
    sessionController: SessionController?,
    sPaySdkReducer: ColorUtils,
    sPayStorage: SPayStorage
) : AbstractSPayViewModel(environment, sPayDataContract, sessionController, sPaySdkReducer) {
    /**
     * sPayStorage must be a DefaultSPayStorage, or this cast throws ClassCastException during
     * construction.
     */
    val state = w0_2.r(
        b1.o0_2(
            9,
            i7.h_2(ModeSuspendDelegate((sPayStorage as DefaultSPayStorage).stateFlow, 3), 4),
            this
        ),
        f1_2.j(this),
        z0_2.a(),
        null
    )
}
