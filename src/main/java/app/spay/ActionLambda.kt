/*
 * Packs nine one-shot suspend actions into one SuspendLambda class, choosing the action by type 0
 * through 7, with any other value run as case 8. Each instance holds a target and an argument
 * whose expected classes depend on type. create and invoke both build a fresh instance of the same
 * type from those two values, and invoke runs invokeSuspend on it once with a successful Unit
 * result. invokeSuspend never returns COROUTINE_SUSPENDED: every branch finishes in one call, and
 * the session-ticket branch blocks its thread with runBlocking instead of suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.spay

import blocking.BlockingCallLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.runBlocking
import mapping.ResponseMapping
import references.BoundMethodReference
import registration.RegistrationProcess
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.registrationV2.api.model.ApiOrigin
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestBase
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestIdentifier
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestLoginOauth
import ru.evtatia.sdk.auth.api.sessionTicket.SessionTicketRepository
import ru.evtatia.sdk.auth.api.sessionTicket.method.SessionTicketResponse
import ru.evtatia.sdk.auth.api.sessionTicket.method.SessionTicketVerifyResponse
import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption
import ru.evtatia.sdk.two_fa.api.Class2faApi
import sync.StateSync
import twofa.TwoFaRepository
import verification.TicketVerifyLambda

/**
 * target and argument are untyped, so the casts applied in each method must match type; a mismatch
 * throws ClassCastException when the instance is copied or run. Arity 1 means the lambda takes
 * only its continuation.
 */
class ActionLambda(
    val target: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val type: Int,
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {

    /**
     * Builds the type 4 instance with the parameters swapped: transferData becomes target and text
     * becomes argument, the order in which create and invokeSuspend read them back.
     */
    constructor(
        text: String,
        completion: Continuation<Any?>?,
        transferData: ru.evtatia.sdk.auth.transferData.a_2,
    ) : this(transferData, text, completion, 4)

    /**
     * Returns a fresh copy for the given completion, keeping target, argument and type. The
     * fallback branch passes argument uncast and always sets type 8, so an out-of-range type such
     * as 12 comes back as 8.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda = when (type) {
            0 -> ActionLambda(target as EventHolder, argument as String, continuation, 0)
            1 -> ActionLambda(target as RegistrationRepository, argument as RegistrationProcess, continuation, 1)
            2 -> ActionLambda(
                target as ru.evtatia.sdk.auth.passport.impl.g_2,
                argument as ru.evtatia.sdk.auth.passport.l_2,
                continuation, 2
            )
            3 -> ActionLambda(
                target as ru.evtatia.sdk.auth.acceptTerms.impl.e_2,
                argument as ru.evtatia.sdk.auth.password.create.r_2,
                continuation, 3
            )
            4 -> {
                val transferData = target as ru.evtatia.sdk.auth.transferData.a_2
                ActionLambda(argument as String, continuation, transferData)
            }
            5 -> ActionLambda(
                target as BankCardPaymentOption,
                argument as ru.evtatia.sdk.kassa.payments.paymentOptionList.g1_2,
                continuation, 5
            )
            6 -> ActionLambda(
                target as ru.evtatia.sdk.kassa.payments.model.k_2,
                argument as ru.evtatia.sdk.kassa.payments.paymentOptionList.g1_2,
                continuation, 6
            )
            7 -> ActionLambda(target as TwoFaRepository, argument as String, continuation, 7)
            else -> ActionLambda(target as StateSync, argument, continuation, 8)
        }
        return lambda as Continuation<Unit>
    }

    /**
     * Runs the action at once on a new instance, started with Result.success(Unit). For types 1 to
     * 7, that instance's return value is passed back to the caller; types 0 and 8 return Unit,
     * which is also what their branches produce.
     */
    override fun invoke(completion: Continuation<Any?>): Any? {
        val type = this.type
        val continuation = completion
        when (type) {
            0 -> {
                val lambda = ActionLambda(target as EventHolder, argument as String, continuation, 0)
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
            1 -> return ActionLambda(target as RegistrationRepository, argument as RegistrationProcess, continuation, 1)
                .invokeSuspend(Result.success(Unit))
            2 -> return ActionLambda(
                target as ru.evtatia.sdk.auth.passport.impl.g_2,
                argument as ru.evtatia.sdk.auth.passport.l_2,
                continuation, 2
            ).invokeSuspend(Result.success(Unit))
            3 -> return ActionLambda(
                target as ru.evtatia.sdk.auth.acceptTerms.impl.e_2,
                argument as ru.evtatia.sdk.auth.password.create.r_2,
                continuation, 3
            ).invokeSuspend(Result.success(Unit))
            4 -> {
                val transferData = target as ru.evtatia.sdk.auth.transferData.a_2
                return ActionLambda(argument as String, continuation, transferData).invokeSuspend(Result.success(Unit))
            }
            5 -> return ActionLambda(
                target as BankCardPaymentOption,
                argument as ru.evtatia.sdk.kassa.payments.paymentOptionList.g1_2,
                continuation, 5
            ).invokeSuspend(Result.success(Unit))
            6 -> return ActionLambda(
                target as ru.evtatia.sdk.kassa.payments.model.k_2,
                argument as ru.evtatia.sdk.kassa.payments.paymentOptionList.g1_2,
                continuation, 6
            ).invokeSuspend(Result.success(Unit))
            7 -> return ActionLambda(target as TwoFaRepository, argument as String, continuation, 7)
                .invokeSuspend(Result.success(Unit))
            else -> {
                // Goes through create rather than the constructor, so the copy gets type 8 even
                // when this instance's type lies outside 0 to 8.
                val lambda = create(continuation) as ActionLambda
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
        }
    }

    /**
     * Dispatches on type. Every branch first hands the incoming result value to c_2.E, then does
     * its work synchronously and returns the action's value directly.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val type = this.type
        var hasDigit = false
        val unit = Unit
        val target = this.target
        val argument = this.argument
        when (type) {
            0 -> {
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result.value)
                // Wraps the argument text in a TextEvent and sends it through the holder's event
                // sink, which must be an EventSinkImpl.
                val events: EventSink = (target as EventHolder).events
                val text = argument as String
                val event = TextEvent(text)
                (events as EventSinkImpl).send(event)
                return unit
            }
            1 -> {
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result.value)
                val repository = target as RegistrationRepository
                val api = repository.api as ru.evtatia.sdk.auth.api.registrationV2.api.a_2
                val process = argument as RegistrationProcess
                // The process type ordinal 0 selects IDENTIFIER and 1 selects LOGIN_OAUTH; any
                // other ordinal throws d0_2. The same mapping is repeated in both subtype
                // branches.
                val processType = process.type as ru.evtatia.sdk.auth.api.registrationV2.domain.f_2
                val base: RegistrationRequestBase
                if (process is ru.evtatia.sdk.auth.api.registrationV2.domain.d_2) {
                    val ordinal = processType.ordinal
                    val requestType: RegistrationRequestBase.Type
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw androidx.fragment.app.d0_2()
                        }
                        requestType = RegistrationRequestBase.Type.LOGIN_OAUTH
                    } else {
                        requestType = RegistrationRequestBase.Type.IDENTIFIER
                    }
                    val apiType = process.c
                    val origin: ApiOrigin
                    // The ordinal of process.c is looked up in the SwitchMap table. Lookup results
                    // 1, 2 and 3 give WALLET, CHECKOUT and CORPORATE_BANKING; any other result
                    // throws.
                    when (ru.evtatia.sdk.auth.api.registrationV2.domain.a_2.`$SwitchMap$ru$evtatia$sdk$auth$api$e_2`[apiType.ordinal]) {
                        1 -> origin = ApiOrigin.WALLET
                        2 -> origin = ApiOrigin.CHECKOUT
                        3 -> origin = ApiOrigin.CORPORATE_BANKING
                        else -> throw androidx.fragment.app.d0_2()
                    }
                    base = RegistrationRequestIdentifier(requestType, origin)
                } else {
                    // Only d_2 and e_2 processes are accepted. An e_2 process puts its c value
                    // into a RegistrationRequestLoginOauth with the request type chosen above, so
                    // that class can still carry IDENTIFIER.
                    if (process !is ru.evtatia.sdk.auth.api.registrationV2.domain.e_2) {
                        throw androidx.fragment.app.d0_2()
                    }
                    val ordinal = processType.ordinal
                    val requestType: RegistrationRequestBase.Type
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw androidx.fragment.app.d0_2()
                        }
                        requestType = RegistrationRequestBase.Type.LOGIN_OAUTH
                    } else {
                        requestType = RegistrationRequestBase.Type.IDENTIFIER
                    }
                    val login = process.c
                    base = RegistrationRequestLoginOauth(requestType, login)
                }
                // Sends the request with the repository token, which must be a String, and returns
                // whatever fold yields from the three handlers.
                return api.e(base, repository.token as String).fold(
                    ru.evtatia.sdk.auth.api.registrationV2.f_2(0),
                    ResponseMapping(18),
                    ResponseMapping(19)
                )
            }
            2 -> {
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result.value)
                val passport = (target as ru.evtatia.sdk.auth.passport.impl.g_2).e as ru.evtatia.sdk.auth.passport.impl.q_2
                val action = argument as ru.evtatia.sdk.auth.passport.c0_2
                val processType: ProcessType = action.b
                val nextAction: ru.evtatia.sdk.auth.passport.l_2
                // The fixed z0_2.a value is returned only when the stored email-filling reason is
                // UPGRADE_STATUS and the action's process type is CHANGE_EMAIL. Every other pair
                // builds b1_2 from the action's account and process type.
                if (passport.g.emailFillingReason == Config.EmailFillingReason.UPGRADE_STATUS
                    && processType == ProcessType.CHANGE_EMAIL
                ) {
                    nextAction = ru.evtatia.sdk.auth.passport.z0_2.a
                } else {
                    val account: UserAccount = action.a
                    nextAction = ru.evtatia.sdk.auth.passport.b1_2(account, processType)
                }
                return nextAction
            }
            3 -> {
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result.value)
                val password = (argument as ru.evtatia.sdk.auth.password.create.d_2).a
                // Three independent checks are returned together in o_2: the u_2.l result, a
                // length check and a digit check.
                val matchesRules = ru.evtatia.sdk.auth.email.confirm.impl.u_2.l(password)
                // Length is measured on the string form of the U0 result, not on the raw password,
                // and must be 8 to 30 inclusive: 8 and 30 pass, 31 fails.
                val length = ff.n_2.U0(password).toString().length
                val lengthValid = 8 <= length && length < 31
                // Stops at the first digit, and Character.isDigit also accepts non-ASCII digits.
                // For example, abc12345 gives true, while abcdefgh or an empty password gives
                // false.
                for (index in 0 until password.length) {
                    if (Character.isDigit(password[index])) {
                        hasDigit = true
                        break
                    }
                }
                return ru.evtatia.sdk.auth.password.create.o_2(matchesRules, lengthValid, hasDigit)
            }
            4 -> {
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result.value)
                val transferData = target as ru.evtatia.sdk.auth.transferData.a_2
                // There are two blocking steps in order: fetch a session ticket, then verify it.
                // runBlocking holds the calling thread until each step completes.
                val repository: SessionTicketRepository = transferData.a
                // Binds repository.sessionTicket by its JVM name and descriptor so that
                // BlockingCallLambda can call it inside runBlocking.
                val reference = BoundMethodReference(
                    1, repository, SessionTicketRepository::class.java, "sessionTicket",
                    "sessionTicket-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9
                )
                val ticketBlock = BlockingCallLambda(reference, null)
                val context = EmptyCoroutineContext
                val ticketResult = runBlocking(context, ticketBlock) as Result<*>
                val text = argument as String
                // A ticket error skips verification. Both ticket and verify errors are cast to
                // Failure, so any other exception type ends in ClassCastException; otherwise the
                // c_2.i result becomes the value.
                val ticketError = ticketResult.exceptionOrNull()
                val outcome: Result<Any?>
                if (ticketError == null) {
                    val sessionTicket = (ticketResult.value as SessionTicketResponse).sessionTicket
                    val verify = TicketVerifyLambda(sessionTicket, null, transferData)
                    val verifyResult = runBlocking(context, BlockingCallLambda(verify, null)) as Result<*>
                    val verifyError = verifyResult.exceptionOrNull()
                    // Only a successful verification reaches prepareData_0E7RQCE, which gets the
                    // argument text, the ticket and the secret from the verify response. Both
                    // outcomes are then stored directly in a Result.
                    val value = if (verifyError == null)
                        transferData.prepareData_0E7RQCE(
                            text, sessionTicket,
                            (verifyResult.value as SessionTicketVerifyResponse).secret
                        )
                    else
                        ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(verifyError as Failure)
                    outcome = Result(value)
                } else {
                    val failure = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ticketError as Failure)
                    outcome = Result(failure)
                }
                return outcome
            }
            5 -> {
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result.value)
                // Builds b_2 from this option's id, null, and the c_2.b value for the number of
                // items g1_2.a.g() returns. Branch 6 does the same for a k_2 target.
                val id = (target as BankCardPaymentOption).id
                val list: List<*> = (argument as ru.evtatia.sdk.kassa.payments.paymentOptionList.g1_2).a.g()
                val countType = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.b(list.size)
                return ru.evtatia.sdk.kassa.payments.paymentOptionList.b_2(id, null, countType)
            }
            6 -> {
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result.value)
                val id = (target as ru.evtatia.sdk.kassa.payments.model.k_2).id
                val list: List<*> = (argument as ru.evtatia.sdk.kassa.payments.paymentOptionList.g1_2).a.g()
                val countType = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.b(list.size)
                return ru.evtatia.sdk.kassa.payments.paymentOptionList.b_2(id, null, countType)
            }
            7 -> {
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result.value)
                val repository = target as TwoFaRepository
                // Looks up the auth process whose id is the argument and returns the fold of the
                // response; the second handler is built with this repository.
                return (repository.api as Class2faApi).authContextAuthProcessIdGet(argument as String).fold(
                    ru.evtatia.sdk.auth.api.registrationV2.f_2(7),
                    ru.evtatia.sdk.two_fa.repository.b_2(repository, 1),
                    ru.evtatia.sdk.two_fa.confirmationHelp.impl.a_2(12)
                )
            }
            else -> {
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result.value)
                val sync = target as StateSync
                // prepare runs before resolve. The resolved value is then written to holder.state
                // first and current second, so both hold the same value when the branch returns
                // Unit.
                StateSync.prepare(sync)
                val value = StateSync.resolve(sync, argument)
                sync.holder.state.setValue(value)
                sync.current.setValue(value)
                return unit
            }
        }
    }
}
