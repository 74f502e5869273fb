/*
 * Marks work as constrained when its constraints return non-null content URI triggers or a network
 * type other than NOT_REQUIRED. Tracking is a callbackFlow of Boolean whose producer is built from
 * the constraints and this controller.
 */
package work.constraints

import android.net.ConnectivityManager
import controller.ConstraintController
import app.dispatch.PaymentFlowLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.work.query.WorkSpec
import work.Constraints
import work.NetworkType

class NetworkConnectedController(val connectivityManager: ConnectivityManager) :
    ConstraintController {

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        val constraints = workSpec.constraints
        return constraints.contentUriTriggers() != null ||
            constraints.requiredNetworkType != NetworkType.NOT_REQUIRED
    }

    override fun track(constraints: Constraints): Flow<Boolean> {
        return callbackFlow(
            PaymentFlowLambda(constraints, this, null, 22)
        )
    }
}
