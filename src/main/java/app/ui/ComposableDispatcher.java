/*
 * Packs the arguments of one of a fixed set of composable screen and layout calls into a
 * two-argument function object, so the call can be made later with whatever Composer is handed in.
 * Each constructor records a kind and stores up to six values in the untyped slots first to sixth,
 * plus an int flags. invoke switches on kind, casts every slot back to the type its target
 * expects, and calls that target with the Composer and a flags word built from flags or from a
 * constant. The slot a value lives in differs by kind, so a constructor and its switch case must
 * agree on slot order.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import authscreens.AuthScreens;
import auxtoken.AuxTokenIssueComposables;
import core.UnitValue;
import countries.PhoneCountrySheets;
import errors.ApiErrorMapper;
import functions.Callback2;
import functions.Function2;
import helpers.AppHelpers;
import insets.Insets;
import lambdas.ComposableFunction;
import app.ui.selection.PageState;
import app.helpers.AppUtils;
import runtime.ComposerUtils;
import state.OauthLinkState;
import app.ui.util2.UiHelpersKt;
import viewmodel.RuntimeViewModel;
import widgets.ErrorLayout;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthViewModel;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute$AuthInfo;
import ru.evtatia.sdk.auth.router.AuthRoute$AuthFinishingSuccess;
import ru.evtatia.sdk.auth.router.AuthRoute$AuthLoading;
import ru.evtatia.sdk.auth.router.AuthRoute$EmailEnter;

public final class ComposableDispatcher implements Function2 {
   /**
    * Chooses the branch in invoke. Values 0 to 14 have their own case, and any other value,
    * including the 15 set by the constructor taking three ComposableFunctions, runs the default
    * ErrorLayout branch.
    */
   public final int kind;
   /**
    * The six slots carry different types per kind. For example, first holds a ComposableFunction
    * for kinds 0, 1 and 15, a Function0 for kind 2 and a ButtonState for kind 8.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   /**
    * Kinds 0 and 15 pass flags to the target as its first argument and build the last argument
    * from a constant. Kinds 1 to 14 instead feed flags into ComposerUtils.updateFlags to form the
    * last argument.
    */
   public final int flags;

   /**
    * Builds kind 0. Case 0 passes fourth, first, sixth, second, fifth and third in that order,
    * which is the order of this constructor's parameters after flags.
    */
   public ComposableDispatcher(int flags, Function2 fourth, ComposableFunction first, Function2 sixth, Function2 second, Insets fifth, Function2 third, int i) {
      this.kind = 0;
      this.flags = flags;
      this.fourth = fourth;
      this.first = first;
      this.sixth = sixth;
      this.second = second;
      this.fifth = fifth;
      this.third = third;
   }

   /**
    * Builds kind 1, whose case calls the stored ComposableFunction first itself, with fourth,
    * sixth, second, third and fifth as its arguments; sixth is a Boolean.
    */
   public ComposableDispatcher(ComposableFunction first, Object fourth, Boolean sixth, Object second, Object third, Object fifth, int flags) {
      this.kind = 1;
      this.first = first;
      this.fourth = fourth;
      this.sixth = sixth;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
      this.flags = flags;
   }

   /**
    * Builds whatever kind the caller names. Its parameter order (fourth, sixth, second, third,
    * first, fifth) is the order in which cases 2, 3, 5 to 12 and 14 pass the slots on, so
    * arguments go in here in their target's own order. A value of the wrong type fails with
    * ClassCastException only once invoke runs, not here.
    */
   public ComposableDispatcher(Object fourth, Object sixth, Object second, Object third, Object first, Object fifth, int flags, int kind) {
      this.kind = kind;
      this.fourth = fourth;
      this.sixth = sixth;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fifth = fifth;
      this.flags = flags;
   }

   /**
    * Builds kind 15, which has no case label. invoke therefore falls to the default branch and
    * calls ErrorLayout.render with first to sixth in slot order.
    */
   public ComposableDispatcher(int flags, ComposableFunction first, ComposableFunction second, ComposableFunction third, Function2 fourth, Insets fifth, Function2 sixth, int i) {
      this.kind = 15;
      this.flags = flags;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   /**
    * Builds kind 13. Case 13 passes second, third, first, fifth, fourth and sixth, which matches
    * this constructor's parameter order rather than the general constructor's.
    */
   public ComposableDispatcher(ru.evtatia.sdk.kassa.payments.errorFormatter.b_2 second, RuntimeViewModel third, ru.evtatia.sdk.kassa.payments.payment.tokenize.i_2 first, Function0 fifth, Function2 fourth, Function2 sixth, int flags) {
      this.kind = 13;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fifth = fifth;
      this.fourth = fourth;
      this.sixth = sixth;
      this.flags = flags;
   }

   /**
    * Builds kind 4. Case 4 passes sixth, second, third, first, fourth and fifth, which is again
    * this constructor's own parameter order.
    */
   public ComposableDispatcher(RuntimeViewModel sixth, AuthRoute$AuthFinishingSuccess second, ru.evtatia.sdk.auth.utils.i_2 third, ru.evtatia.sdk.auth.router.auth.c_2 first, Function2 fourth, Function0 fifth, int flags) {
      this.kind = 4;
      this.sixth = sixth;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
      this.fifth = fifth;
      this.flags = flags;
   }

   /**
    * Only the first argument, the Composer, is read. Each branch casts its slots, makes one call
    * and returns UnitValue.INSTANCE. A slot holding a mismatched type throws ClassCastException at
    * its cast.
    */
   public final Object invoke(Object o, Object o1) {
      switch(this.kind) {
         case 0: {
            Function2 fourth = (Function2)this.fourth;
            ComposableFunction first = (ComposableFunction)this.first;
            Function2 sixth = (Function2)this.sixth;
            Function2 second = (Function2)this.second;
            Insets fifth = (Insets)this.fifth;
            Function2 third = (Function2)this.third;
            Composer composer = (Composer)o;
            // The last argument here comes from the constant 1 rather than from flags, while flags
            // itself goes in as the scaffold's first argument.
            int updated = ComposerUtils.updateFlags(1);
            ScaffoldLayout.scaffold(this.flags, fourth, first, sixth, second, fifth, third, composer, updated);
            return UnitValue.INSTANCE;
         }
         case 1: {
            ComposableFunction first = (ComposableFunction)this.first;
            Boolean sixth = (Boolean)this.sixth;
            Composer composer = (Composer)o;
            // Here 1 is OR-ed into the result of updateFlags, whereas kinds 2 to 14 OR it into
            // flags before calling updateFlags.
            int updated = ComposerUtils.updateFlags(this.flags) | 1;
            // This is the only branch that calls a stored function object; every other branch
            // calls a static function and passes the slots to it.
            first.call(this.fourth, sixth, this.second, this.third, this.fifth, composer, updated);
            return UnitValue.INSTANCE;
         }
         case 2: {
            ru.evtatia.sdk.auth.auxToken.presentation.j screenState = (ru.evtatia.sdk.auth.auxToken.presentation.j)this.fourth;
            OauthLinkState linkState = (OauthLinkState)this.sixth;
            Function0 second = (Function0)this.second;
            Function0 third = (Function0)this.third;
            Function0 first = (Function0)this.first;
            Function0 fifth = (Function0)this.fifth;
            Composer composer = (Composer)o;
            // The same flags shape, flags with 1 OR-ed in and then passed through updateFlags, is
            // used by every case from 2 to 14.
            AuthScreens.AcceptTermsScreen(screenState, linkState, second, third, first, fifth, composer, ComposerUtils.updateFlags(this.flags | 1));
            return UnitValue.INSTANCE;
         }
         case 3: {
            RuntimeViewModel viewModel = (RuntimeViewModel)this.fourth;
            AuthRoute$EmailEnter route = (AuthRoute$EmailEnter)this.sixth;
            Config config = (Config)this.second;
            RemoteConfig remoteConfig = (RemoteConfig)this.third;
            ru.evtatia.sdk.auth.utils.i_2 first = (ru.evtatia.sdk.auth.utils.i_2)this.first;
            ru.evtatia.sdk.auth.router.auth.c_2 fifth = (ru.evtatia.sdk.auth.router.auth.c_2)this.fifth;
            Composer composer = (Composer)o;
            ru.evtatia.sdk.auth.email.enter.presentation.a_2.a(viewModel, route, config, remoteConfig, first, fifth, composer, ComposerUtils.updateFlags(this.flags | 1));
            return UnitValue.INSTANCE;
         }
         case 4: {
            // Kind 4 takes its view model from sixth, not from fourth as kinds 3, 5 and 9 do.
            RuntimeViewModel viewModel = (RuntimeViewModel)this.sixth;
            AuthRoute$AuthFinishingSuccess route = (AuthRoute$AuthFinishingSuccess)this.second;
            ru.evtatia.sdk.auth.utils.i_2 third = (ru.evtatia.sdk.auth.utils.i_2)this.third;
            ru.evtatia.sdk.auth.router.auth.c_2 first = (ru.evtatia.sdk.auth.router.auth.c_2)this.first;
            Function2 fourth = (Function2)this.fourth;
            Function0 fifth = (Function0)this.fifth;
            Composer composer = (Composer)o;
            ApiErrorMapper.AuthFinishingSuccessScreen(viewModel, route, third, first, fourth, fifth, composer, ComposerUtils.updateFlags(this.flags | 1));
            return UnitValue.INSTANCE;
         }
         case 5: {
            RuntimeViewModel viewModel = (RuntimeViewModel)this.fourth;
            AuthRoute$AuthLoading route = (AuthRoute$AuthLoading)this.sixth;
            Config config = (Config)this.second;
            // Kind 5 expects a ResultData in third, where kind 3 expects a RemoteConfig in the
            // same slot.
            ResultData resultData = (ResultData)this.third;
            ru.evtatia.sdk.auth.utils.i_2 first = (ru.evtatia.sdk.auth.utils.i_2)this.first;
            ru.evtatia.sdk.auth.router.auth.c_2 fifth = (ru.evtatia.sdk.auth.router.auth.c_2)this.fifth;
            Composer composer = (Composer)o;
            AppHelpers.showAuthLoading(viewModel, route, config, resultData, first, fifth, composer, ComposerUtils.updateFlags(this.flags | 1));
            return UnitValue.INSTANCE;
         }
         case 6: {
            ru.evtatia.sdk.auth.nickname.presentation.b_2 screenState = (ru.evtatia.sdk.auth.nickname.presentation.b_2)this.fourth;
            OauthLinkState linkState = (OauthLinkState)this.sixth;
            String text = (String)this.second;
            Callback2 third = (Callback2)this.third;
            Function0 first = (Function0)this.first;
            Function0 fifth = (Function0)this.fifth;
            Composer composer = (Composer)o;
            UiHelpersKt.NicknameScreen(screenState, linkState, text, third, first, fifth, composer, ComposerUtils.updateFlags(this.flags | 1));
            return UnitValue.INSTANCE;
         }
         case 7: {
            PageState pageState = (PageState)this.fourth;
            ru.evtatia.sdk.auth.phone.confirm.presentation.o_2 content = (ru.evtatia.sdk.auth.phone.confirm.presentation.o_2)this.sixth;
            ProcessType processType = (ProcessType)this.second;
            Callback2 third = (Callback2)this.third;
            Function0 first = (Function0)this.first;
            Function0 fifth = (Function0)this.fifth;
            Composer composer = (Composer)o;
            ru.evtatia.sdk.auth.phone.confirm.presentation.n_2.c(pageState, content, processType, third, first, fifth, composer, ComposerUtils.updateFlags(this.flags | 1));
            return UnitValue.INSTANCE;
         }
         case 8: {
            ru.evtatia.sdk.auth.auxToken.impl.g_2 factory = (ru.evtatia.sdk.auth.auxToken.impl.g_2)this.fourth;
            List countries = (List)this.sixth;
            CountryCallingCode callingCode = (CountryCallingCode)this.second;
            Callback2 third = (Callback2)this.third;
            // Kind 8 is the only branch that keeps a ButtonState in first.
            ButtonState buttonState = (ButtonState)this.first;
            Function0 fifth = (Function0)this.fifth;
            Composer composer = (Composer)o;
            PhoneCountrySheets.showPhoneCountriesSheet(factory, countries, callingCode, third, buttonState, fifth, composer, ComposerUtils.updateFlags(this.flags | 1));
            return UnitValue.INSTANCE;
         }
         case 9: {
            RuntimeViewModel viewModel = (RuntimeViewModel)this.fourth;
            QrAuthRoute$AuthInfo route = (QrAuthRoute$AuthInfo)this.sixth;
            Config config = (Config)this.second;
            ru.evtatia.sdk.auth.utils.i_2 third = (ru.evtatia.sdk.auth.utils.i_2)this.third;
            Callback2 first = (Callback2)this.first;
            Function0 fifth = (Function0)this.fifth;
            Composer composer = (Composer)o;
            AppUtils.qrAuthScreen(viewModel, route, config, third, first, fifth, composer, ComposerUtils.updateFlags(this.flags | 1));
            return UnitValue.INSTANCE;
         }
         case 10: {
            // Kind 10 expects an AuthViewModel in fourth, rather than the RuntimeViewModel used by
            // kinds 3, 5 and 9. It also puts Config in sixth and ResultData in second.
            AuthViewModel viewModel = (AuthViewModel)this.fourth;
            Config config = (Config)this.sixth;
            ResultData resultData = (ResultData)this.second;
            RemoteConfig remoteConfig = (RemoteConfig)this.third;
            ru.evtatia.sdk.auth.router.auth.b_2 first = (ru.evtatia.sdk.auth.router.auth.b_2)this.first;
            ru.evtatia.sdk.auth.utils.i_2 fifth = (ru.evtatia.sdk.auth.utils.i_2)this.fifth;
            Composer composer = (Composer)o;
            AuxTokenIssueComposables.authContent(viewModel, config, resultData, remoteConfig, first, fifth, composer, ComposerUtils.updateFlags(this.flags | 1));
            return UnitValue.INSTANCE;
         }
         case 11: {
            ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.b_2 fourth = (ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.b_2)this.fourth;
            ru.evtatia.sdk.kassa.payments.errorFormatter.b_2 errorFormatter = (ru.evtatia.sdk.kassa.payments.errorFormatter.b_2)this.sixth;
            ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.e_2 second = (ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.e_2)this.second;
            ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.k_2 third = (ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.k_2)this.third;
            Function0 first = (Function0)this.first;
            Function0 fifth = (Function0)this.fifth;
            Composer composer = (Composer)o;
            ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.a_2.h(fourth, errorFormatter, second, third, first, fifth, composer, ComposerUtils.updateFlags(this.flags | 1));
            return UnitValue.INSTANCE;
         }
         case 12: {
            ru.evtatia.sdk.kassa.payments.model.h0_2 fourth = (ru.evtatia.sdk.kassa.payments.model.h0_2)this.fourth;
            // The casts accept null, so a null Integer in sixth or second reaches the target
            // unchanged.
            Integer sixth = (Integer)this.sixth;
            Integer second = (Integer)this.second;
            Function0 third = (Function0)this.third;
            Function0 first = (Function0)this.first;
            Callback2 fifth = (Callback2)this.fifth;
            Composer composer = (Composer)o;
            ru.evtatia.sdk.kassa.payments.paymentAuth.l1_2.n(fourth, sixth, second, third, first, fifth, composer, ComposerUtils.updateFlags(this.flags | 1));
            return UnitValue.INSTANCE;
         }
         case 13: {
            ru.evtatia.sdk.kassa.payments.errorFormatter.b_2 errorFormatter = (ru.evtatia.sdk.kassa.payments.errorFormatter.b_2)this.second;
            RuntimeViewModel viewModel = (RuntimeViewModel)this.third;
            ru.evtatia.sdk.kassa.payments.payment.tokenize.i_2 first = (ru.evtatia.sdk.kassa.payments.payment.tokenize.i_2)this.first;
            Function0 fifth = (Function0)this.fifth;
            Function2 fourth = (Function2)this.fourth;
            Function2 sixth = (Function2)this.sixth;
            Composer composer = (Composer)o;
            ru.evtatia.sdk.kassa.payments.model.v0_2.e(errorFormatter, viewModel, first, fifth, fourth, sixth, composer, ComposerUtils.updateFlags(this.flags | 1));
            return UnitValue.INSTANCE;
         }
         case 14: {
            ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.g_2 fourth = (ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.g_2)this.fourth;
            OauthLinkState linkState = (OauthLinkState)this.sixth;
            Function0 second = (Function0)this.second;
            Function0 third = (Function0)this.third;
            Callback2 first = (Callback2)this.first;
            Function0 fifth = (Function0)this.fifth;
            Composer composer = (Composer)o;
            ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.k_2.l(fourth, linkState, second, third, first, fifth, composer, ComposerUtils.updateFlags(this.flags | 1));
            return UnitValue.INSTANCE;
         }
         // Reached for kind 15 and for any kind outside 0 to 14, including negative values. Like
         // kind 0, it passes flags first and derives the last argument from a constant.
         default: {
            ComposableFunction first = (ComposableFunction)this.first;
            ComposableFunction second = (ComposableFunction)this.second;
            ComposableFunction third = (ComposableFunction)this.third;
            Function2 fourth = (Function2)this.fourth;
            Insets fifth = (Insets)this.fifth;
            Function2 sixth = (Function2)this.sixth;
            Composer composer = (Composer)o;
            int updated = ComposerUtils.updateFlags(24577);
            ErrorLayout.render(this.flags, first, second, third, fourth, fifth, sixth, composer, updated);
            return UnitValue.INSTANCE;
         }
      }
   }
}
