/*
 * Keeps one broadcast receiver registered for the DeviceTypeUtils.tagKey action and stores the
 * device type that DeviceTypeUtils detects. Under mutex, registerReceiver registers a receiver if
 * none is held, detects the type again and swaps it into stateFlow. When the type changed, it asks
 * PaymentStateMachine for a refresh carrying the new and old types. stop swaps receiverFlow to
 * null and unregisters what it held, and start queues two OptionsLoader tasks.
 */
package ru.fp.sdk.corext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import platform.ContextHolder
import receivers.ResultReceiver
import app.ui.compose.RequestCoroutine

class NetworkReceiverManager(
    val component: CacheRepository,
    val contextHolder: ContextHolder,
    val queue: ScopedLauncher,
    val eventSource: SessionHolder
) : ReceiverWorker {

    /**
     * Null means no receiver is registered; stop resets it, so the next registerReceiver registers
     * again.
     */
    val receiverFlow = MutableStateFlow<BroadcastReceiver?>(null)
    /**
     * Null until the first detection, so a first non-null result counts as a change and triggers a
     * refresh.
     */
    val stateFlow = MutableStateFlow<DeviceTypeResult?>(null)
    val mutex = Mutex()

    suspend fun registerReceiver() = mutex.withLock {
        val ctx = contextHolder.context as Context

        if (receiverFlow.value == null) {
            // A new receiver is created and registered on every attempt until the swap succeeds
            while (true) {
                val current = receiverFlow.value
                val receiver = ResultReceiver(ResultProducer(this, 5), 5)
                val filter = IntentFilter(DeviceTypeUtils.tagKey)
                // Android 13 and later take an export flag; RECEIVER_NOT_EXPORTED keeps broadcasts
                // from other apps out.
                if (Build.VERSION.SDK_INT >= 33) {
                    ctx.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    ctx.registerReceiver(receiver, filter)
                }
                if (receiverFlow.compareAndSet(current, receiver)) break
            }
        }

        val newType = DeviceTypeUtils.detectDeviceType(ctx)
        var oldType: DeviceTypeResult?

        while (true) {
            oldType = stateFlow.value
            // oldType ends as the exact value this swap replaced, which the change check below
            // needs.
            if (stateFlow.compareAndSet(oldType, newType)) break
        }

        // Equal types, such as the same result twice in a row, skip the refresh.
        if (oldType != newType) {
            PaymentStateMachine.requestRefreshWithOptions(
                component.repository,
                callback = RequestCoroutine(component, newType, oldType, null, 6)
            )
        }
    }

    override suspend fun stop() {
        var toUnregister: BroadcastReceiver?

        while (true) {
            toUnregister = receiverFlow.value
            // Reading and nulling in one swap lets only one concurrent stop take the receiver, so
            // it is unregistered once.
            if (receiverFlow.compareAndSet(toUnregister, null)) break
        }

        if (toUnregister != null) {
            (contextHolder.context as Context).unregisterReceiver(toUnregister)
        }
    }

    override fun start() {
        queue.launch(OptionsLoader(this, null, 2))
        queue.launch(OptionsLoader(this, null, 1))
    }
}
