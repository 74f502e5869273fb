/*
 * Adapts ConnectivityManager.NetworkCallback events to several targets, choosing each reaction by
 * mode and casting target to the type that mode needs. Mode 0 logs, then forwards capability
 * changes and loss to a DispatchLambda. Mode 3 invokes one stored action per event. Mode 4 and the
 * default loss branch update PaymentApiClient network state. Modes 1 and 2 react only to loss. Any
 * event a mode does not handle falls back to the superclass.
 */
package work.constraints

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.dispatch.DispatchLambda
import app.spay.BodyConverter
import app.spay.DelayedEventSource
import app.spay.EventDispatcher
import app.spay.PaymentApiClient
import app.spay.SpayHolder
import app.spay.SpayTarget
import app.spay.ViewHolderOwner
import ru.fp.sdk.corext.DispatchAction
import work.Logger2

/** Network callback whose reactions depend on [mode]; [target] is cast to the type each mode expects. */
class NetworkCallbackAdapter(val target: Any, val mode: Int) :
    ConnectivityManager.NetworkCallback() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * The DispatchLambda constructor always selects mode 0, the only mode that casts target to
     * DispatchLambda.
     */
    constructor(target: DispatchLambda) : this(target, DEFAULT_MODE)

    override fun onAvailable(network: Network) {
        when (mode) {
            3 -> ((target as PaymentApiClient).first as DispatchAction).invoke()
            4 -> PaymentApiClient.updateNetworkState(target as PaymentApiClient, network, isOnline = true)
            else -> super.onAvailable(network)
        }
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        when (mode) {
            0 -> {
                Logger2.get().log(TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
                (target as DispatchLambda).invoke(NetworkAction.CHANGED)
            }
            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }

    override fun onLost(network: Network) {
        when (mode) {
            0 -> {
                Logger2.get().log(TAG, "NetworkRequestConstraintController onLost callback")
                (target as DispatchLambda).invoke(NetworkLost(7))
            }
            1 -> {
                super.onLost(network)
                ((target as DelayedEventSource).eventDispatcher() as EventDispatcher).dispatch(BodyConverter.INSTANCE_F)
            }
            2 -> {
                super.onLost(network)
                ((target as SpayHolder).spayTarget() as SpayTarget).handle(ViewHolderOwner.INSTANCE)
            }
            // Mode 3 keeps one action per event: first on available, second on lost, third on
            // unavailable.
            3 -> ((target as PaymentApiClient).second as DispatchAction).invoke()
            else -> PaymentApiClient.updateNetworkState(target as PaymentApiClient, network, isOnline = false)
        }
    }

    override fun onUnavailable() {
        when (mode) {
            3 -> ((target as PaymentApiClient).third as DispatchAction).invoke()
            else -> super.onUnavailable()
        }
    }
}
