/*
 * Runs as a suspend block on a CoroutineScope, for example as a launch body, and picks one of two
 * ways to handle a flow. The public constructor used sets switchIndex. That index decides whether
 * the flow is collected straight away into a StateBinder or passed to a PaymentFlowLambda that is
 * restarted with the owner's lifecycle.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.bindings.StateBinder
import app.dispatch.PaymentFlowLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FakeBankCoroutine private constructor(
	private val switchIndex: Int,
	private val flow: Flow<*>,
	private val dataSource: CardSource,
	private val owner: LifecycleHost,
	private val context: Context
) : suspend (CoroutineScope) -> Unit {

	// Collects the flow directly.
	constructor(flow: Flow<*>, dataSource: CardSource, owner: LifecycleHost, context: Context) :
		this(0, flow, dataSource, owner, context)

	// Runs the collection while the owner is at least STARTED.
	constructor(owner: LifecycleHost, flow: Flow<*>, dataSource: CardSource, context: Context) :
		this(1, flow, dataSource, owner, context)

	/**
	 * The two public constructors differ only in parameter order, so swapping owner and flow at a
	 * call site changes which branch runs here.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		when (switchIndex) {
			0 -> {
				flow.collect(StateBinder(dataSource, owner, context, 4))
			}
			else -> {
				// repeatOnLifecycle starts the block each time the owner reaches STARTED and
				// cancels it when the owner drops below. It suspends until the owner is destroyed.
				owner.repeatOnLifecycle(
					Lifecycle.State.STARTED,
					PaymentFlowLambda(
						flow,
						null,
						dataSource,
						context,
						26
					)
				)
			}
		}
	}
}
