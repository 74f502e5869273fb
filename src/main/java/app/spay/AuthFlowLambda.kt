/*
 * One suspend function object serves three handlers picked by caseIndex: 0 builds a combined plan
 * and payment flow and launches its collection, 1 reacts to e-mail entry states, and any other
 * value reacts to login entry states. Each branch reads the untyped slots in its own way and casts
 * them to concrete types, so callers must fill exactly the slots that branch reads, or a
 * ClassCastException follows. The state handlers route, notify or set values and return Unit,
 * while the flow branch starts collection and returns the request.
 */
package app.spay

import android.content.Context
import android.os.Parcelable
import com.obtano.massmediablock.direct.R
import flows.BlockFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import launchers.FlowCollectLambda
import notifications.sendNotification
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmEmail
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.api.model.ErrorAccountNotFound
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.router.AuthRoute.EmailEnter
import ru.evtatia.sdk.auth.router.AuthRoute.LoginEnter
import ru.evtatia.sdk.two_fa.EvtaTiaTwoFa
import spay.sdk.domain.model.PayStrategy
import transforms.PaymentTransform

// Shared suspend lambda; caseIndex selects the BNPL, e-mail entry or login entry handler
class AuthFlowLambda(var first: Any?, var second: Any?, val third: Any?, var fourth: Any?, val fifth: Any?, var sixth: Any?, val seventh: Any?, var eighth: Any?, val ninth: Any?, var extra: Parcelable?, val caseIndex: Int) : suspend (Any?) -> Any? {

  /**
   * Fills only the slots the case-0 branch reads: third holds the request, fifth the interactor,
   * seventh the payment flow and ninth the dispatcher, and every other slot stays null.
   */
  constructor(request: BnplPlanRequest, interactor: BnplInteractor, paymentFlow: Flow<*>, dispatcher: CoroutineDispatcher) : this(null, null, request, null, interactor, null, paymentFlow, null, dispatcher, null, 0)

  /**
   * Any caseIndex other than 0 or 1 falls through to the login handler rather than failing.
   */
  override suspend fun invoke(input: Any?): Any? = when (caseIndex) {
    0 -> handleBnplFlow(input as CoroutineScope)
    1 -> handleEmailEnter(input)
    else -> handleLoginEnter(input)
  }

  private suspend fun handleEmailEnter(input: Any?): Any? {
    val route = fourth as EmailEnter
    val state = input as ru.evtatia.sdk.auth.email.enter.s_2
    when (state) {
      is ru.evtatia.sdk.auth.email.enter.p -> {
        val error = state.a
        // Expired registration and too-frequent resend are checked first, and every other error,
        // including ones that are not FeatureFailure, becomes a message sent as a notification.
        if (error is FeatureFailure && error.error is RegistrationProcessError.ProcessExpired) {
          (fifth as d1.b1_2).value = true
        } else if (error is FeatureFailure && error.error is ErrorTooFrequentlyResend) {
          val time = (error.error as ErrorTooFrequentlyResend).nextResendFrom
          (sixth as d1.b1_2).value = ru.evtatia.sdk.auth.waitConfirm.presentation.a_2(time)
        } else {
          val errorMessage = (second as ru.evtatia.sdk.auth.utils.i_2).b(error)
          sendNotification(first as lf.l_2, errorMessage)
        }
      }
      is ru.evtatia.sdk.auth.email.enter.r_2 -> (third as ru.evtatia.sdk.auth.router.auth.c_2).a(state.a, route)
      is ru.evtatia.sdk.auth.email.enter.q_2 -> {
        val analyticsLogger = seventh as ru.fp.sdk.corext.nj
        val onFlowEnded = eighth as c.l_2
        val context = ninth as Context
        val config = extra as Config
        val code = state.a
        // Both j and k_2 results pass their c value to the 2FA flow as its session id, and any
        // other code goes to the router together with the current route.
        if (code is ru.evtatia.sdk.auth.api.registrationV2.domain.j) {
          launchTwoFa(onFlowEnded, analyticsLogger, context, config, code.c)
        } else if (code is ru.evtatia.sdk.auth.api.registrationV2.domain.k_2) {
          launchTwoFa(onFlowEnded, analyticsLogger, context, config, code.c)
        } else {
          (third as ru.evtatia.sdk.auth.router.auth.c_2).b(code, route)
        }
      }
      is ru.evtatia.sdk.auth.email.enter.o_2 -> (third as ru.evtatia.sdk.auth.router.auth.c_2).c()
      else -> throw NoWhenBranchMatchedException()
    }
    return Unit
  }

  /**
   * Registers the analytics logger with the 2FA SDK before building its config, then passes the
   * intent returned by confirm to onFlowEnded.
   */
  private fun launchTwoFa(onFlowEnded: c.l_2, analyticsLogger: ru.fp.sdk.corext.nj, context: Context, config: Config, sessionId: String) {
    EvtaTiaTwoFa.initTwoFaAnalyticsLogger(analyticsLogger)
    val apiHost = config.apiHost
    // An empty access token is passed on as null
    val sessionToken: String? = config.accessToken?.takeIf { it.isNotEmpty() }
    // Apart from the session id, every field comes from the auth Config, so the 2FA flow shares
    // its host, help-action visibility and style.
    val twoFaConfig = ru.evtatia.sdk.two_fa.Config(sessionId, apiHost, sessionToken, config.confirmationHelpActionVisible, config.style)
    val intent = EvtaTiaTwoFa.confirm(context, twoFaConfig)
    onFlowEnded.a(intent)
  }

  private suspend fun handleLoginEnter(input: Any?): Any? {
    val router = first as ru.evtatia.sdk.auth.router.auth.c_2
    val state = input as ru.evtatia.sdk.auth.login.m_2
    if (state is ru.evtatia.sdk.auth.login.k_2) {
      val config = third as Config
      val selectEnrollmentMethods = fourth as () -> Unit
      // Order matters here: account-not-found triggers enrollment selection only when
      // auto-enrollment is on, and otherwise it falls through to the generic message branch.
      val error = state.a
      if (error is IllegalParametersFailure) {
        // An illegal-parameters error notifies only when the list names "value", and a null list
        // or other names produce nothing.
        if (error.parameterNames?.contains("value") == true) {
          sendNotification(fifth as lf.l_2, (seventh as Context).getString(R.string.auth_login_illegal_value_error))
        }
      } else if (config.enableAutoEnrollment && error is FeatureFailure && error.error is ErrorAccountNotFound) selectEnrollmentMethods()
      else if (error is FeatureFailure && error.error is ErrorTooFrequentlyResend) {
        val time = (error.error as ErrorTooFrequentlyResend).nextResendFrom
        (eighth as d1.b1_2).value = ru.evtatia.sdk.auth.waitConfirm.presentation.a_2(time)
      } else {
        val errorMessage = (sixth as ru.evtatia.sdk.auth.utils.i_2).b(error)
        sendNotification(fifth as lf.l_2, errorMessage)
      }
    } else if (state is ru.evtatia.sdk.auth.login.j) {
      (ninth as d1.b1_2).value = true
    } else if (state is ru.evtatia.sdk.auth.login.l_2) {
      // process is a var so that the e-mail case can swap in a copy carrying the entered login,
      // while the phone case instead writes the phone into the shared ResultData.
      var process = state.a
      val resultData = extra as ResultData
      val email = state.b
      if (process is LoginProcessConfirmPhone) resultData.phone = process.phone
      else if (process is LoginProcessConfirmEmail) process = process.copy(login = email)
      // Routing happens for every process type, including ones that neither branch above changed.
      router.a(process, second as LoginEnter)
    } else if (state is ru.evtatia.sdk.auth.login.i_2) router.c()
    else throw NoWhenBranchMatchedException()
    return Unit
  }

  /**
   * Picks one source flow in the order plan, then bonuses, then payment only, maps it, and
   * launches its collection in scope without waiting for any result.
   */
  private suspend fun handleBnplFlow(scope: CoroutineScope): Any? {
    val request = third as BnplPlanRequest
    val interactor = fifth as BnplInteractor
    val paymentFlow = seventh as Flow<*>
    val dispatcher = ninth as CoroutineDispatcher
    val planFlow = interactor.loadBnplPlan(request.authorization, request.planBody)
    val bonusesBody = request.bonusesBody
    // Bonuses are only requested when paying with bonuses
    val bonusesFlow = if ((interactor.state as SPayState).payStrategy.flow.value == PayStrategy.PayWithBonuses && bonusesBody != null) {
      BlockFlow(SpasiboBonusesLoadLambda(interactor.api, SpasiboBonusesRequest(request.authorization, bonusesBody), Dispatchers.IO, null))
    } else {
      null
    }
    // Example: with PayWithBonuses set, a non-null bonusesBody and a null planFlow, the bonuses
    // flow is paired with payments, and BnplCombineTransform then gets 1 as its last argument
    // instead of the 0 used for the plan pairing.
    val resultFlow = if (planFlow != null) {
      mf.m0_2(planFlow, paymentFlow, BnplCombineTransform(3, null, 0), 1)
    } else if (bonusesFlow != null) {
      mf.m0_2(bonusesFlow, paymentFlow, BnplCombineTransform(3, null, 1), 1)
    } else {
      // transformLatest cancels the work for an earlier payment value as soon as a newer one
      // arrives.
      paymentFlow.transformLatest(PaymentTransform(3, null, 2))
    }
    // flowOn moves the upstream mapping onto the given dispatcher, and collection runs in the
    // launched coroutine's context.
    val mappedFlow = BnplResultFlow(resultFlow, interactor, request, dispatcher, 1).flowOn(dispatcher)
    scope.launch(block = FlowCollectLambda(mf.t_2(mappedFlow, androidx.lifecycle.z_2(interactor, null, 6)), null, 15))
    // Returns the request rather than Unit, unlike the other two branches.
    return request
  }
}
