/*
 * Packs many small actions into one zero-argument function object. The kind picks a branch in
 * invoke, and first and second are the two captured values, which that branch casts to the types
 * it expects. The branches cover bottom-sheet and coroutine launches, callback wiring, scanning a
 * packed object set into a recorder, unregistering shared network and broadcast trackers, text and
 * draw helpers, work rescheduling, sending a text classification's intent, auth-flow navigation
 * and, for any kind not listed, decrypting a stored payload. If a kind is paired with the wrong
 * arguments, its first cast fails. Most branches return Unit; the rest return a Boolean, a built
 * value or a string.
 */
package app.ui

import app.ui2.ActionOptions
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import atomics.AtomicIntRef
import callbacks.BinaryCallbackHolder
import callbacks.CallbackHolder
import collection.ObjectSet
import com.obtano.massmediablock.direct.R
import com.google.crypto.tink.config.TinkConfig
import com.google.crypto.tink.subtle.ChaCha20Poly1305
import compat.ActivityOptionsHelper
import work.constraints.ConstraintsTrackerUtils
import constraints.SharedNetworkCallback
import controllers.ConstraintController
import controllers.ConstraintListener
import coords.LayoutCoords
import app.state2.CoroutineLauncher
import app.state2.StateProvider
import app.dispatch.DispatchLambda
import app.drag.DispatcherSwitchLambda
import drawing.DrawParams
import drawing.DrawSource
import editing.ContentBuilder
import app.ui.compose.DialogHost
import geometry.IntOffset
import input.ScreenActions
import labels.ButtonState
import labels.LabelHolder
import listutil.EmptyItems
import logging.Logger2
import mathutil.Rounding
import navigation.RuntimeViewModel
import painting.DrawResult
import ru.evtatia.sdk.auth.PhoneIdentifier
import ru.evtatia.sdk.auth.router.AuthRoute.AcceptTerms
import ru.evtatia.sdk.auth.router.AuthRoute.AuthFinishingSuccess
import ru.evtatia.sdk.auth.router.AuthRoute.AuthLoading
import ru.evtatia.sdk.auth.router.AuthRoute.EmailEnter
import ru.evtatia.sdk.auth.router.AuthRoute.LoginEnter
import ru.evtatia.sdk.auth.router.AuthRoute.PhoneEnter
import ru.evtatia.sdk.auth.router.AuthRoute.SelectAccount
import runtime.DeferredAction
import runtime.MutableState
import runtime.Recorder
import app.serializers.AppHelpers
import styles.ButtonStyle
import sync.Guard
import text.TextCharsets
import text.TextProcessor
import textlayout.Ranges
import textlayout.TextContent
import trackers.TrackerLog
import workers.SchedulerHelper
import app.ui.helpers.WorkManager
import java.util.UUID

/**
 * The kind is fixed at construction, so one instance always runs the same branch.
 */
class DispatchFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /**
     * Builds a kind 1 instance with the environment in first and the scope in second, matching the
     * casts in that branch.
     */
    constructor(scope: StateProvider, environment: Environment2) : this(1, environment, scope)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            // Asks the sheet's anchored state whether moving to PartiallyExpanded is allowed, and
            // launches the sheet task in the scope only then, but the branch returns true either
            // way.
            if ((first as BottomSheetController).anchoredState.confirmValueChange.invoke(
                    SheetValue.PartiallyExpanded,
                ) as Boolean
            ) {
                CoroutineLauncher.launch(
                    (second as StateProvider),
                    null,
                    null,
                    BottomSheetTask((first as BottomSheetController), null, 7),
                    3,
                )
            }
            true
        }

        1 -> {
            // Launches the dispatcher switch for the environment in the scope held in second and
            // returns true without waiting for it.
            CoroutineLauncher.launch(
                (second as StateProvider),
                null,
                null,
                DispatcherSwitchLambda(
                    (first as Environment2),
                    null,
                    0,
                ),
                3,
            )
            true
        }

        2 -> {
            (first as CallbackHolder).onInvoke = second as () -> Unit
            Unit
        }

        3 -> {
            (first as BinaryCallbackHolder).handler = second as (Any?, Any?) -> Unit
            Unit
        }

        4 -> {
            // The deferred action runs only while the guard's counter reads zero; any other count
            // drops this call without retrying it.
            if (((first as Guard).counter as AtomicIntRef).get() == 0) {
                (second as DeferredAction).invoke()
            }
            Unit
        }

        5 -> {
            val set = first as ObjectSet
            val recorder = second as Recorder
            val elements = set.elements
            val metadata = set.metadata
            // Each metadata Long packs eight one-byte slot markers, and the final word is never
            // visited; with three words, lastIndex is 1.
            val lastIndex = metadata.size - 2
            // Walks the control-byte words and records every element in an occupied slot.
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    var word = metadata[index]
                    // The test is true unless every byte has its high bit set and its low bit
                    // clear, so words that hold no occupied slot are skipped whole.
                    if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 while index is below lastIndex and 7 at lastIndex, since (index
                        // - lastIndex).inv() is negative only when the two are equal; with
                        // lastIndex 2, index 0 scans 8 bytes and index 2 scans 7.
                        val slots = 8 - ((index - lastIndex).inv() ushr 31)
                        for (slot in 0 until slots) {
                            // A byte under 128 marks an occupied slot, and byte k of word n maps
                            // to element n * 8 + k, so byte 3 of word 1 records elements[11].
                            if ((0xffL and word) < 128L) {
                                recorder.record(elements[(index shl 3) + slot])
                            }
                            word = word shr 8
                        }
                        // Only the last word gets a short scan, so the walk ends there.
                        if (slots != 8) {
                            break
                        }
                    }
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            Unit
        }

        6 -> (first as TextProcessor).process(
            second as String,
        )

        7 -> DrawResult(
            first as DrawSource,
            EmptyItems.INSTANCE,
            second as DrawParams,
        )

        8 -> {
            // Removal, the empty check and the state reset all happen under one lock, so no other
            // holder of that lock sees a half-reset state.
            synchronized(SharedNetworkCallback.lock) {
                val registeredCallbacks = SharedNetworkCallback.requests
                registeredCallbacks.remove((first as DispatchLambda))
                // Only the last remaining request tears down the shared callback; clearing both
                // stored states and setting registered to false lets a later request start from
                // nothing.
                if (registeredCallbacks.isEmpty()) {
                    Logger2.get().debug(ConstraintsTrackerUtils.TAG, "NetworkRequestConstraintController unregister shared callback")
                    (second as ConnectivityManager).unregisterNetworkCallback(SharedNetworkCallback.callback)
                    SharedNetworkCallback.previousState = null
                    SharedNetworkCallback.currentState = null
                    SharedNetworkCallback.registered = false
                }
            }
            Unit
        }

        9 -> {
            val tracker = (first as ConstraintController).tracker
            synchronized(tracker.lock) {
                // Because remove runs first, the receiver is unregistered only when this call
                // removed a listener and left the set empty; removing an unknown listener never
                // unregisters it.
                if (tracker.listeners.remove((second as ConstraintListener)) && tracker.listeners.isEmpty()) {
                    Logger2.get().debug(TrackerLog.TAG, tracker.javaClass.simpleName + ": unregistering receiver")
                    tracker.appContext.unregisterReceiver(tracker.receiver)
                }
            }
            Unit
        }

        10 -> {
            // A null options object and a null onClick both fall through to the second callback,
            // which then receives an empty string.
            val onClick = (first as ActionOptions?)?.onClick
            if (onClick != null) {
                onClick.invoke()
            } else {
                (second as (String) -> Any?).invoke("")
            }
            Unit
        }

        11 -> {
            // The state is written only when the range or the mark differs, so an equal value
            // leaves it untouched.
            if (
                !Ranges.sameRange(
                    (first as ScreenActions).range,
                    ((second as MutableState<Any?>).value as ScreenActions).range,
                ) ||
                (first as ScreenActions).mark != ((second as MutableState<Any?>).value as ScreenActions).mark
            ) {
                (second as MutableState<Any?>).value = first as ScreenActions
            }
            Unit
        }

        12 -> {
            val dialogHost = first as DialogHost?
            var fallback = second as TextContent
            // With no host, the second value is returned as is.
            if (dialogHost != null) {
                val transformations = dialogHost.transformations
                val result: TextContent?
                if (transformations.isEmpty()) {
                    result = dialogHost.content
                } else {
                    val builder = ContentBuilder(dialogHost.content)
                    val size = transformations.size
                    for (i in 0 until size) {
                        (transformations[i] as (ContentBuilder) -> Any?).invoke(builder)
                    }
                    result = builder.content
                }
                // The result is stored back even when null, but in that case the returned value
                // falls back to the second argument.
                dialogHost.content = result
                if (result != null) {
                    fallback = result
                }
            }
            fallback
        }

        13 -> {
            (first as WorkManager).workDatabase.runTransaction(
                androidx.lifecycle.k_2(
                    13,
                    (first as WorkManager),
                    (second as UUID),
                ),
            )
            // Rescheduling runs after the transaction call returns, using the manager's
            // configuration, database and schedulers.
            SchedulerHelper.schedule(
                (first as WorkManager).configuration,
                (first as WorkManager).workDatabase,
                (first as WorkManager).schedulers,
            )
            Unit
        }

        // Runs the supplier and stores its result in the holder's a field.
        14 -> {
            (first as kotlin.jvm.internal.y_2).a = (second as () -> Any?).invoke()
            Unit
        }

        // Resolves the style against coordinates fetched from the supplier at call time, then
        // packs the result into an IntOffset.
        15 -> IntOffset(
            Rounding.pack(
                (first as ButtonStyle).resolve(
                    (second as () -> Any?).invoke() as LayoutCoords,
                ),
            ),
        )

        16 -> {
            (first as LabelHolder).onChange.invoke(
                (second as ButtonState),
            )
            Unit
        }

        17 -> {
            // The text's hash code becomes the request code, or 0 when the text is null, so
            // classifications with equal text share a request code.
            val text = (second as TextClassification).text
            val activity = PendingIntent.getActivity(
                (first as Context),
                text?.hashCode() ?: 0,
                (second as TextClassification).intent,
                0x0C000000,
            )
            // From SDK 34 the send carries a basic ActivityOptions bundle and a cancelled intent
            // is only logged; on older versions send is called without options, and a
            // CanceledException propagates.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    activity.send(
                        ActivityOptionsHelper.prepare(
                            ActivityOptions.makeBasic(),
                        ).toBundle(),
                    )
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $activity error: $e")
                }
            } else {
                activity.send()
            }
            Unit
        }

        // Each navigation branch copies the route's fields into a destination and passes it to
        // navigate; the route object itself is not forwarded.
        18 -> {
            (first as RuntimeViewModel).navigate(
                ru.evtatia.sdk.auth.acceptTerms.a_2(
                    (second as AcceptTerms).processId,
                ),
            )
            Unit
        }

        // The email route's expiry is optional, so null is passed when expireAt is absent.
        19 -> {
            (first as RuntimeViewModel).navigate(ru.evtatia.sdk.auth.email.enter.b_2(
                (second as EmailEnter).processType,
                (second as EmailEnter).processId,
                (second as EmailEnter).expireAt?.value,
            ))
            Unit
        }

        20 -> {
            (first as RuntimeViewModel).navigate(ru.evtatia.sdk.auth.finishing.success.c_2(
                (second as AuthFinishingSuccess).processType,
                (second as AuthFinishingSuccess).accessToken,
                (second as AuthFinishingSuccess).bindSocialAccountResult,
            ))
            Unit
        }

        21 -> {
            (first as RuntimeViewModel).navigate(
                ru.evtatia.sdk.auth.loading.p(
                    (second as AuthLoading).isForcedRegistration,
                ),
            )
            Unit
        }

        // Unlike email entry, the login route's expireAt is read without a null check.
        22 -> {
            (first as RuntimeViewModel).navigate(
                ru.evtatia.sdk.auth.login.a_2(
                    (second as LoginEnter).processId,
                    (second as LoginEnter).expireAt.value,
                ),
            )
            Unit
        }

        // Hands the item's a and b values to the two-argument callback in that order.
        23 -> {
            (first as (Any?, Any?) -> Any?).invoke(
                (second as ru.evtatia.sdk.auth.passport.presentation.item.a_2).a,
                (second as ru.evtatia.sdk.auth.passport.presentation.item.a_2).b,
            )
            Unit
        }

        // A prefilled phone wins; otherwise the identifier's phone is used, and the result is null
        // when both are missing or the identifier is null.
        24 -> (first as PhoneEnter).prefilledPhone
            ?: (second as PhoneIdentifier?)?.phone

        // Publishes a bottom-sheet state titled with the localized password recovery string.
        25 -> {
            (second as MutableState<Any?>).value = ru.evtatia.sdk.auth.passport.presentation.bottomSheets.c_2(
                (first as Context).getString(
                    R.string.auth_password_recovery_dialog_title,
                ),
            )
            Unit
        }

        // The flag is cleared before navigating to the phone entry destination.
        26 -> {
            (second as MutableState<Any?>).value = false
            (first as RuntimeViewModel).navigate(ru.evtatia.sdk.auth.phone.enter.g_2.a)
            Unit
        }

        27 -> {
            (first as (String) -> Any?).invoke(
                second as String,
            )
            Unit
        }

        28 -> {
            (first as RuntimeViewModel).navigate(ru.evtatia.sdk.auth.select.a_2(
                (second as SelectAccount).processId,
                (second as SelectAccount).prefilledEmail,
                (second as SelectAccount).isAddedToBackStack,
                (second as SelectAccount).processType,
            ))
            Unit
        }

        else -> {
            // Tink configuration is registered on every call, before any primitive is built.
            TinkConfig.register()
            val fingerprint = AppHelpers.getDeviceFingerprint()
            val charset = TextCharsets.DEFAULT
            // The secret, the fingerprint and the plaintext all use the same charset, so encoding
            // and decoding stay symmetric.
            val secretBytes = (first as String).toByteArray(charset)
            val fingerprintBytes = fingerprint.toByteArray(charset)
            // The secret combined with the device fingerprint serves as associated data for decryption.
            val associatedData = AppHelpers.combineSecrets(secretBytes, fingerprintBytes)
            val json = (second as ru.evtatia.sdk.auth.utils.d_2).c
            val initVector = (second as ru.evtatia.sdk.auth.utils.d_2).b
            // ChaCha20-Poly1305 checks its tag against the associated data, so a different secret
            // or device fingerprint makes decryption throw; any failure is rethrown as
            // IllegalStateException, keeping the message and cause.
            val decrypted = try {
                ChaCha20Poly1305(initVector).decrypt(json, associatedData)
            } catch (e: Exception) {
                throw IllegalStateException(e.message, e)
            }
            String(decrypted, charset)
        }
    }
}
