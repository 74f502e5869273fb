/*
 * Packs ten unrelated actions into one zero-argument function object, with four untyped slots and
 * a switchingId that picks the branch. Each branch casts the slots to the types it expects only
 * when invoke runs, so wrong slot contents fail with ClassCastException at call time, not at
 * construction. The branches configure, collapse or build a sheet state; move work to the
 * foreground and notify SystemForegroundService; reset stored cipher material; build a LinkedCard;
 * build email or SMS confirmation objects; or restart an animation state.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.SystemForegroundService
import app.data.CustomsInput
import app.data.LimitDialogs
import app.data.LimitPolicy
import app.data.Preferences
import app.sheet.SheetActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.router.AuthRoute.PassportProfile
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.ConfirmationType
import ru.evtatia.sdk.kassa.payments.model.LinkedCard
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.EntryPointActivity
import java.util.UUID

class SwitchFunction0(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val switchingId: Int,
) : () -> Any? {
    /**
     * Any id other than 0 to 9, including negative ones, falls through to the animation-state
     * branch in else.
     */
    override fun invoke(): Any? = when (switchingId) {
        // The three specs are copied onto the sheet state; nothing is animated here.
        0 -> {
            val sheetState = first as ButtonState
            val showSpec = second as w.b1_2
            val hideSpec = third as w.b1_2
            val anchorSpec = fourth as w.b1_2
            sheetState.showSpec = showSpec
            sheetState.hideSpec = hideSpec
            sheetState.anchorSpec = anchorSpec
            Unit
        }

        1 -> {
            val sheetState = first as ButtonState
            val coroutineScope = second as CoroutineScope
            val progress = third as Animatable<Float, AnimationVector1D>
            val updateText = fourth as () -> Unit
            // Collapsing to the partial state is chosen only when the sheet is currently Expanded
            // and a PartiallyExpanded anchor exists; otherwise the sheet is hidden.
            if (sheetState.draggableState.currentValueState.value as SheetValue == SheetValue.Expanded &&
                sheetState.draggableState.anchors().positions.containsKey(SheetValue.PartiallyExpanded)
            ) {
                // The two coroutines run side by side, so the progress animation and the partial
                // expand happen at the same time with no ordering between them.
                coroutineScope.launch { progress.animateTo(0f) }
                coroutineScope.launch { sheetState.partialExpand() }
            } else {
                // invokeOnCompletion runs when the hide job ends for any reason, including
                // cancellation, so updateText runs even when hiding is interrupted.
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { updateText() }
            }
            Unit
        }

        2 -> ButtonState(first as () -> Unit, second as () -> Unit, third as SheetValue, fourth as (Any) -> Unit)
        // The lookup result is checked for null before any state is changed, and a failed check
        // throws IllegalStateException.
        3 -> {
            val updater = first as n7.k_2
            val id = second as UUID
            val foregroundInfo = third as ForegroundInfo
            val context = fourth as Context
            val workSpecId = id.toString()
            val workSpec = updater.c.c(workSpecId)
            if (workSpec == null || workSpec.b.a()) {
                throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
            }
            val processor = updater.b as f7.c_2
            // Holding processor.k makes the removal from g and the insertion into f a single step
            // with respect to other code locking the same object.
            synchronized(processor.k) {
                e7.v_2.d().e(f7.c_2.l, "Moving WorkSpec ($workSpecId) to the foreground")
                val wrapper = processor.g.remove(workSpecId) as f7.g0_2?
                if (wrapper != null) {
                    // The object from n7.h_2.a is created and acquired only while processor.a is
                    // null, so later moves reuse the first one.
                    if (processor.a == null) {
                        val wakeLock = n7.h_2.a(processor.b)
                        processor.a = wakeLock
                        wakeLock.acquire()
                    }
                    processor.f.put(workSpecId, wrapper)
                    val startIntent = l7.b_2.a(processor.b, hh.d_2.E(wrapper.a), foregroundInfo)
                    ContextCompat.startForegroundService(processor.b, startIntent)
                }
            }
            // After the lock is released, the notification id, foreground service type,
            // notification, WorkSpec id and generation are sent to SystemForegroundService with
            // ACTION_NOTIFY.
            val generationalId = hh.d_2.E(workSpec)
            val intent = Intent(context, SystemForegroundService::class.java)
            intent.setAction("ACTION_NOTIFY")
            intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
            intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
            intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
            intent.putExtra("KEY_WORKSPEC_ID", generationalId.a)
            intent.putExtra("KEY_GENERATION", generationalId.b)
            context.startService(intent)
            null
        }

        4 -> {
            ru.evtatia.sdk.auth.passport.presentation.g_2.b(
                first as Activity,
                second as ResultData,
                third as PassportProfile,
                fourth as zi.h_2
            )
            Unit
        }

        // Closing the sheet passes a SwitchCallback built with id 26 over the view model and query
        // state as the step to run afterwards.
        5 -> {
            val sheetState = first as ButtonState
            val coroutineScope = second as CoroutineScope
            val viewModel = third as zi.h_2
            val query = fourth as MutableState<String?>
            SheetActions.close(sheetState, coroutineScope, SwitchCallback(26, viewModel, query))
            Unit
        }

        // The stored "cipherIv" preference and the "cipherKey" entry are deleted before keys.a()
        // runs and both cipher objects get a new d.
        6 -> {
            val storage = first as ru.evtatia.sdk.kassa.payments.secure.f_2
            val keys = second as ru.evtatia.sdk.kassa.payments.secure.a_2
            val encrypter: ru.evtatia.sdk.kassa.payments.secure.b_2 = third as ru.evtatia.sdk.kassa.payments.secure.e_2
            val decrypter: ru.evtatia.sdk.kassa.payments.secure.b_2 = fourth as ru.evtatia.sdk.kassa.payments.secure.d_2
            val editor = storage.a.edit()
            editor.remove("cipherIv")
            editor.apply()
            keys.c.deleteEntry("cipherKey")
            keys.a()
            encrypter.d = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.u(ru.evtatia.sdk.auth.router.account.d_2(encrypter, 4))
            decrypter.d = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.u(ru.evtatia.sdk.auth.router.account.d_2(decrypter, 4))
            Unit
        }

        7 -> {
            val ids = first as Iterator<*>
            val optionList = second as ru.evtatia.sdk.kassa.payments.paymentOptionList.a1_2
            val amount = third as Amount
            val paymentModel = fourth as ru.evtatia.sdk.kassa.payments.model.y0_2
            // Sixteen generated elements are joined into the card number string.
            val number = generateSequence(ru.evtatia.sdk.auth.router.account.d_2(optionList, 3)).take(16).joinToString("")
            val id = (ids.next() as Number).toInt()
            val types = ru.evtatia.sdk.kassa.payments.model.q0_2.values()
            val random = optionList.d
            // The card type is picked by a random index into the enum's values.
            val type = types[random.nextInt(ru.evtatia.sdk.kassa.payments.model.q0_2.values().size)]
            // replaceRange(4, 12) replaces the characters at indexes 4 through 11 of the 16,
            // leaving the first four and last four in place.
            val maskedNumber = number.replaceRange(4, 12, ff.u_2.f0(8, "*")).toString()
            // The card name is "testCardName" when nextInt(10) returns less than 5, and null
            // otherwise.
            val cardName = if (random.nextInt(10) < 5) "testCardName" else null
            val confirmationTypes = ru.evtatia.sdk.kassa.payments.model.mapper.j.B(ConfirmationType.REDIRECT)
            LinkedCard(id, amount, paymentModel, null, null, number, type, maskedNumber, cardName, true, true, confirmationTypes, false)
        }

        8 -> {
            val context = first as Context
            val config = second as Config
            val emailDependency = third as ru.evtatia.sdk.two_fa.emailConfirm.impl.d0_2
            val emailHandler = fourth as ru.evtatia.sdk.two_fa.emailConfirm.impl.e_2
            // The context must be an EntryPointActivity, because the cast throws
            // ClassCastException for any other context; the SMS branch below has the same
            // requirement.
            val activity = context as EntryPointActivity
            ru.evtatia.sdk.two_fa.emailConfirm.impl.d_2(config, emailDependency, emailHandler, activity)
        }

        9 -> {
            val context = first as Context
            val config = second as Config
            val smsDependency = third as ru.evtatia.sdk.two_fa.smsConfirm.impl.a_2
            val smsHandler = fourth as ru.evtatia.sdk.two_fa.smsConfirm.impl.f_2
            val activity = context as EntryPointActivity
            ru.evtatia.sdk.two_fa.smsConfirm.impl.e_2(config, smsDependency, smsHandler, activity)
        }

        else -> {
            val initialValue = first as Number
            val animationState = second as w.d0_2
            val targetValue = third as Number
            val animationSpec = fourth as w.c0_2
            // The values are compared with boxed equals, so an Int 1 and a Float 1f count as
            // different and trigger a rebuild. When both values match, nothing changes, so
            // repeated calls with the same values leave the running state untouched.
            if (initialValue != animationState.a || targetValue != animationState.b) {
                animationState.a = initialValue
                animationState.b = targetValue
                animationState.e = w.j1_2(animationSpec, animationState.c, initialValue, targetValue, null)
                animationState.i.b.value = true
                animationState.f = false
                animationState.g = true
            }
            Unit
        }
    }
}
