/*
 * Runs one of many fixed behaviours, chosen by the integer kind given at construction, all through
 * the single invoke entry point of Callback2. Most kinds take a ViewModelScope and build an
 * AuxTokenRequest seeded with a starting screen state. They pass it, with an
 * AcceptTermsSuspendLambda, to ReducerEffects.applyEffects, then return the builder's effects and
 * state wrapped in a CollectedResult. Other kinds map one screen's event or state value to its
 * presentation content, build a ConfirmationHelpModel from the scope's state holder and effect
 * handler, or format a string. The caller must pass the input type that its kind casts to, and
 * must cast the Any result back itself.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import androidx.fragment.app.d0_2
import nc.Callback2
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsSuspendLambda
import ru.evtatia.sdk.auth.confirmationHelp.impl.ConfirmationHelpModel
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmState
import ru.evtatia.sdk.auth.email.enter.EmailEnterEvent
import ru.evtatia.sdk.auth.email.enter.EmailEnterInputState
import ru.evtatia.sdk.auth.email.enter.EmailEnterRetained
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterContent
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessState
import ru.evtatia.sdk.auth.loading.LoadingState
import ru.evtatia.sdk.auth.login.LoginEvent
import ru.evtatia.sdk.auth.login.LoginInputState
import ru.evtatia.sdk.auth.login.LoginSubmitted
import ru.evtatia.sdk.auth.login.presentation.LoginContent
import ru.evtatia.sdk.auth.nickname.NewNicknameContent
import ru.evtatia.sdk.auth.nickname.NicknameEvent2
import ru.evtatia.sdk.auth.nickname.NicknameProgress
import ru.evtatia.sdk.auth.nickname.presentation.NicknameContent
import ru.evtatia.sdk.auth.oauth.failure.OAuthFailureState
import ru.evtatia.sdk.auth.oauth.failure.presentation.OAuthFailureScreen
import ru.evtatia.sdk.auth.oauth.notFound.OAuthNotFoundDismissed
import ru.evtatia.sdk.auth.oauth.notFound.OAuthNotFoundEvent
import ru.evtatia.sdk.auth.oauth.notFound.OAuthNotFoundRetry
import ru.evtatia.sdk.auth.oauth.notFound.OAuthNotFoundState
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundState
import ru.evtatia.sdk.auth.password.create.PasswordContent
import ru.evtatia.sdk.auth.password.create.PasswordCreateEvent
import ru.evtatia.sdk.auth.password.create.PasswordProgress
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateContent
import ru.evtatia.sdk.auth.password.enter.Content
import ru.evtatia.sdk.auth.password.enter.PasswordEnterEvent2
import ru.evtatia.sdk.auth.password.enter.Progress
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterContent
import ru.evtatia.sdk.auth.password.finish.PasswordFinishEvent
import ru.evtatia.sdk.auth.password.finish.PasswordFinishFailed
import ru.evtatia.sdk.auth.password.finish.PasswordFinishState
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishError
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishProcessing
import ru.evtatia.sdk.auth.phone.confirm.ConfirmContent
import ru.evtatia.sdk.auth.phone.enter.Loading
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterContent
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterEvent
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterIdle
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterWithCode
import ru.evtatia.sdk.auth.phone.enter.presentation.ContentState
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterIdleContent
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureState
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoState
import ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccessState
import ru.evtatia.sdk.auth.utils.ActivityCallback
import ru.evtatia.sdk.kassa.payments.model.mapper.ReducerEffects
import zi.AuxTokenRequest
import zi.CollectedResult
import zi.ViewModelScope

/**
 * kind never changes after construction and alone decides which branch of invoke runs. Values 0 to
 * 28 have their own branches, and every other value, negative or larger, falls through to the
 * final else branch.
 */
class ScreenModelFactory(val kind: Int) : Callback2 {

    // Always builds the email enter state mapper.
    constructor(callback: ActivityCallback) : this(2)

    /**
     * Each branch begins with an unchecked cast of input, so a value of the wrong type, or null,
     * throws before any state is built. Nothing is stored on the instance between calls, so
     * repeated calls with the same kind behave alike.
     */
    override fun invoke(input: Any?): Any {
        return when (kind) {
            // Seeds the builder with an EmailConfirmState whose constructor values are fixed here,
            // so every call starts from the same state.
            0 -> {
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    EmailConfirmState(null, 0, 11, true),
                )
                // effects and state are read from builder only after applyEffects returns, so
                // reading them earlier could miss changes made by that call. The trailing 3 is the
                // lambda's last argument, and each builder branch passes its own distinct number
                // (3, 4, 6, 7 and so on up to 21, skipping 5, 12 and 17). A copied branch
                // therefore needs its own value.
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 3))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
            // Starts email entry from an EmailEnterInputState, one of the two types that kind 2
            // turns into content.
            1 -> {
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    EmailEnterInputState("", false),
                )
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 4))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
            // Both cases build EmailEnterContent and differ only in the third argument: false for
            // a plain input state and true for a retained one. The retained case reads email and
            // validity through its nested inputState. The second and fourth arguments stay fixed
            // at null and 8.
            2 -> {
                input as EmailEnterEvent
                return when (input) {
                    is EmailEnterInputState -> {
                        EmailEnterContent(
                            input.email,
                            null,
                            false,
                            8,
                            input.emailIsValid,
                        )
                    }
                    is EmailEnterRetained -> {
                        EmailEnterContent(
                            input.inputState.email,
                            null,
                            true,
                            8,
                            input.inputState.emailIsValid,
                        )
                    }
                    else -> {
                        // Any other EmailEnterEvent subtype reaching this branch throws d0_2
                        // instead of producing content, so each new subtype throws here until a
                        // case is added for it.
                        throw d0_2()
                    }
                }
            }
            // Kinds 3, 12, 23 and 27 share this shape and differ only in the last
            // ConfirmationHelpModel argument, which is 1, 2, 3 and 4 respectively.
            3 -> {
                input as ViewModelScope
                return ConfirmationHelpModel(
                    input.stateHolder,
                    input.effectHandler,
                    1,
                )
            }
            // Seeds with the FinishingSuccessState object, so no per-call values enter the
            // starting state.
            4 -> {
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    FinishingSuccessState,
                )
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 6))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
            // Prefixes the text with a dash and a space and ends it with a newline. For example,
            // input "abc" gives "— abc\n". A non-String input fails the cast.
            5 -> {
                input as String
                return "— $input\n"
            }
            6 -> {
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    LoadingState,
                )
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 7))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
            // Starts login from a LoginInputState with an empty login, a type that kind 8 maps to
            // LoginContent.
            7 -> {
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    LoginInputState(""),
                )
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 8))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
            // The login text is passed through unchanged, and the second LoginContent argument is
            // what separates the cases: false for LoginInputState, true for LoginSubmitted.
            8 -> {
                input as LoginEvent
                return when (input) {
                    is LoginInputState -> {
                        LoginContent(
                            input.login,
                            false,
                        )
                    }
                    is LoginSubmitted -> {
                        LoginContent(
                            input.login,
                            true,
                        )
                    }
                    else -> {
                        throw d0_2()
                    }
                }
            }
            9 -> {
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    NewNicknameContent(""),
                )
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 9))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
            // Same shape as kind 8: newNickname is copied across, and the flag is true only for
            // NicknameProgress.
            10 -> {
                input as NicknameEvent2
                return when (input) {
                    is NewNicknameContent -> {
                        NicknameContent(
                            input.newNickname,
                            false,
                        )
                    }
                    is NicknameProgress -> {
                        NicknameContent(
                            input.newNickname,
                            true,
                        )
                    }
                    else -> {
                        throw d0_2()
                    }
                }
            }
            // Seeds with OAuthFailureState, the type that kind 13 accepts.
            11 -> {
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    OAuthFailureState,
                )
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 10))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
            12 -> {
                input as ViewModelScope
                return ConfirmationHelpModel(
                    input.stateHolder,
                    input.effectHandler,
                    2,
                )
            }
            // The input is cast but never read, so every OAuthFailureState yields the same
            // OAuthFailureScreen object. The cast only serves to reject other types.
            13 -> {
                input as OAuthFailureState
                return OAuthFailureScreen
            }
            14 -> {
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    OAuthNotFoundState,
                )
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 11))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
            // Encodes three cases in two booleans. The plain state gives (false, false),
            // OAuthNotFoundRetry gives (false, true) and OAuthNotFoundDismissed gives (true,
            // false). This branch never produces (true, true).
            15 -> {
                input as OAuthNotFoundEvent
                return when (input) {
                    is OAuthNotFoundState -> {
                        OauthNotFoundState(
                            false,
                            false,
                        )
                    }
                    is OAuthNotFoundRetry -> {
                        OauthNotFoundState(
                            false,
                            true,
                        )
                    }
                    is OAuthNotFoundDismissed -> {
                        OauthNotFoundState(
                            true,
                            false,
                        )
                    }
                    else -> {
                        throw d0_2()
                    }
                }
            }
            // Seeds PasswordContent with fixed constructor values; it is one of the two types that
            // kind 17 maps.
            16 -> {
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    PasswordContent(null, 255, null, false),
                )
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 13))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
            // PasswordContent copies all its password and validity fields with the third argument
            // fixed at false. PasswordProgress instead uses a constructor taking 192 and the two
            // passwords, so no validity flags are passed in that case.
            17 -> {
                input as PasswordCreateEvent
                return when (input) {
                    is PasswordContent -> {
                        PasswordCreateContent(
                            input.firstPassword,
                            input.secondPassword,
                            false,
                            input.isValidLetters,
                            input.isValidLength,
                            input.isValidNumbersContains,
                            input.isValidFirstPassword,
                            input.isValidSecondPassword,
                        )
                    }
                    is PasswordProgress -> {
                        PasswordCreateContent(
                            192,
                            input.firstPassword,
                            input.secondPassword,
                        )
                    }
                    else -> {
                        throw d0_2()
                    }
                }
            }
            // Seeds with Content, one of the two types that kind 19 maps.
            18 -> {
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    Content(null, 3),
                )
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 14))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
            // Progress sets the first argument to true and passes null in place of an error, so
            // only a Content value carries its error into PasswordEnterContent.
            19 -> {
                input as PasswordEnterEvent2
                return when (input) {
                    is Content -> {
                        PasswordEnterContent(
                            false,
                            input.password,
                            input.error,
                        )
                    }
                    is Progress -> {
                        PasswordEnterContent(
                            true,
                            input.password,
                            null,
                        )
                    }
                    else -> {
                        throw d0_2()
                    }
                }
            }
            // Seeds with PasswordFinishState, which kind 21 maps to PasswordFinishProcessing.
            20 -> {
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    PasswordFinishState,
                )
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 15))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
            // Each case returns a fixed object, and no field of the input is read.
            21 -> {
                input as PasswordFinishEvent
                return when (input) {
                    is PasswordFinishState -> {
                        PasswordFinishProcessing
                    }
                    is PasswordFinishFailed -> {
                        PasswordFinishError
                    }
                    else -> {
                        throw d0_2()
                    }
                }
            }
            // Seeds ConfirmContent with fixed constructor values, so every call starts from the
            // same state.
            22 -> {
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    ConfirmContent(null, false, null, 15),
                )
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 16))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
            23 -> {
                input as ViewModelScope
                return ConfirmationHelpModel(
                    input.stateHolder,
                    input.effectHandler,
                    3,
                )
            }
            24 -> {
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    PhoneEnterIdle,
                )
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 18))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
            // Loading and PhoneEnterWithCode both pass null for the phone, and only Loading sets
            // the flag to true. PhoneEnterWithCode reads its country from the nested data instead
            // of a selectedCountry field.
            25 -> {
                input as PhoneEnterEvent
                return when (input) {
                    is PhoneEnterContent -> {
                        ContentState(
                            input.selectedCountry,
                            input.phone,
                            false,
                        )
                    }
                    is Loading -> {
                        ContentState(
                            input.selectedCountry,
                            null,
                            true,
                        )
                    }
                    is PhoneEnterWithCode -> {
                        ContentState(
                            input.data.country,
                            null,
                            false,
                        )
                    }
                    // PhoneEnterIdle is matched by equality rather than with is, and maps to the
                    // PhoneEnterIdleContent object. Kind 24 seeds its builder with this same
                    // PhoneEnterIdle.
                    PhoneEnterIdle -> {
                        PhoneEnterIdleContent
                    }
                    else -> {
                        throw d0_2()
                    }
                }
            }
            26 -> {
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    QrAuthFailureState,
                )
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 19))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
            27 -> {
                input as ViewModelScope
                return ConfirmationHelpModel(
                    input.stateHolder,
                    input.effectHandler,
                    4,
                )
            }
            // Kinds 26 and 28 seed the two QR states, which have no mapping kind in this class.
            28 -> {
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    QrAuthInfoState,
                )
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 20))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
            else -> {
                // Runs for every kind not listed above, negatives included, so an unexpected kind
                // builds the QR success state here rather than throwing.
                input as ViewModelScope
                val builder = AuxTokenRequest(
                    QrAuthSuccessState,
                )
                ReducerEffects.applyEffects(builder, AcceptTermsSuspendLambda(input, builder, null, 21))
                return CollectedResult(
                    builder.effects,
                    builder.state,
                )
            }
        }
    }
}
