/*
 * Callback that, when invoked with a type refiner, only fires the stored signal and returns null;
 * its two constructors differ in the kind they record.
 */
package types

import functions.Callback2
import refinement.TypeRefiner
import scopes.TypeScope

class RefinerAction : Callback2<TypeRefiner, Any?> {

    // 1 when built with a scope, 0 otherwise
    @JvmField
    val kind: Int

    /**
     * Signalled once on every invoke call.
     */
    @JvmField
    val notify: SignalException

    @JvmField
    val arguments: List<*>

    constructor(
        arguments: List<*>,
        owner: TypeScope,
        attributes: PendingRequest,
        notify: SignalException,
        nullable: Boolean,
    ) {
        kind = 1
        this.notify = notify
        this.arguments = arguments
    }

    constructor(
        arguments: List<*>,
        attributes: PendingRequest,
        notify: SignalException,
        nullable: Boolean,
    ) {
        kind = 0
        this.notify = notify
        this.arguments = arguments
    }

    override fun invoke(refiner: TypeRefiner): Any? {
        when (kind) {
            // Both branches call signal, so the result is the same whatever kind holds.
            0 -> notify.signal()
            else -> notify.signal()
        }
        return null
    }
}
