/*
 * A single closure type that replays one of many composable calls. A constructor stores up to four
 * captured arguments in the slots c, d, e and f, a changed mask in b, and a selector in a_3.
 * Later, invoke switches on the selector, casts the slots to the types that call needs, and passes
 * them on together with the composer. Every branch builds the mask it forwards from the stored b
 * rather than from invoke's second argument, and every branch returns the same yb.d0_2.a value.
 * Each constructor writes its arguments into the slots in its own order, so the selector and the
 * slot layout must agree; a case that finds a value of another type in a slot throws
 * ClassCastException.
 */
package a1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.router.AuthRoute$PasswordFinish;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

public final class d_2 implements nc.m_2 {
    /**
     * Selector read by invoke's switch. The values 0 to 26 each pick a named case; any other
     * value, negatives included, reaches the default branch.
     */
    public final int a_3;
    /**
     * The four slots e, d, c and f hold values of different types depending on the selector. Which
     * slot an argument lands in depends on the constructor that built the instance, so read them
     * only through the matching case of invoke.
     */
    public final Object e;
    public final Object d;
    public final Object c;
    public final Object f;
    /**
     * Changed mask captured at construction; invoke derives the mask it forwards from this value
     * alone.
     */
    public final int b;

    /**
     * Fixed to selector 3. Case 3 reads the state from e, the modifier from d, the function from c
     * and the content from f, which are exactly the stores made here.
     */
    public d_2(b5_2 state, Modifier modifier, Function0 function, n1.c_2 content, int changed) {
        this.a_3 = 3;
        this.e = state;
        this.d = modifier;
        this.c = function;
        this.f = content;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // All slots are read up front, but each case casts only the ones it uses, so a slot
        // holding the wrong type fails only inside the case that reads it.
        int kind = this.a_3;
        Object valueD = this.d;
        Object valueC = this.c;
        Object valueE = this.e;
        // The same value is returned from every branch, so the result carries nothing about which
        // call ran.
        yb.d0_2 unit = yb.d0_2.a;
        int changed = this.b;
        Object valueF = this.f;
        switch (kind) {
            case 0: {
                // For selector 0 the slots c, d, e, f hold function, modifier, state, content: the
                // order the all-Object constructor stores its first to fourth arguments in.
                Function0 function = (Function0) valueC;
                Modifier modifier = (Modifier) valueD;
                v3.s_2 state = (v3.s_2) valueE;
                n1.c_2 content = (n1.c_2) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is set on the stored mask before it goes through d1.h_2.E, so a stored 0
                // goes in as 1. The cast on the line above only checks that invoke's second
                // argument is a non-null Integer; its value is discarded.
                l_2.d(function, modifier, state, content, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 1: {
                t0_2 first = (t0_2) valueC;
                c3_2 second = (c3_2) valueD;
                t4_2 third = (t4_2) valueE;
                m6_2 fourth = (m6_2) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                x1_2.a(first, second, third, fourth, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 2: {
                // The slots are read out of field order here: c is the state, f the first content,
                // d the options and e the second content. This matches the fixed selector-2
                // constructor.
                v3.y_2 state = (v3.y_2) valueC;
                n1.c_2 content = (n1.c_2) valueF;
                h6_2 options = (h6_2) valueD;
                n1.c_2 secondContent = (n1.c_2) valueE;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                b1.h_2.a(state, content, options, secondContent, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 3: {
                b5_2 state = (b5_2) valueE;
                Modifier modifier = (Modifier) valueD;
                Function0 function = (Function0) valueC;
                n1.c_2 content = (n1.c_2) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                x8.g1_2.c(state, modifier, function, content, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 4: {
                Modifier modifier = (Modifier) valueD;
                // The layout spec sits in c and the layout params in e, as stored by the fixed
                // selector-4 constructor.
                d0.f_2 layoutSpec = (d0.f_2) valueC;
                d0.r_2 defaultValue = d0.i_2.a;
                d0.p0_2 layoutParams = (d0.p0_2) valueE;
                n1.c_2 content = (n1.c_2) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                d0.c_2.c(modifier, layoutSpec, layoutParams, content, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 5: {
                n1.c_2 content = (n1.c_2) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike the other cases, bit 0 is set on the converted value rather than on the
                // stored mask before conversion. With b = 0, E receives 0 and bit 0 is forced on
                // in its result.
                int flags = d1.h_2.E(changed) | 1;
                // This is the only case where a captured value is the callee instead of an
                // argument; the three slots go to content.h uncast, so only h itself constrains
                // their types.
                content.h(this.c, this.d, this.e, composer, flags);
                return unit;
            }
            case 6: {
                // A null in c passes this cast; only a non-Boolean value throws.
                Boolean flag = (Boolean) valueC;
                androidx.lifecycle.f0_2 owner = (androidx.lifecycle.f0_2) valueE;
                nc.j callback = (nc.j) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = d1.h_2.E(changed | 1);
                // Slot d is forwarded uncast, between the flag and the owner.
                ah.b_2.c(flag, this.d, owner, callback, composer, flags);
                return unit;
            }
            case 7: {
                // Both strings are cast, so either may be null, but a non-string value throws.
                String title = (String) valueC;
                String text = (String) valueE;
                Modifier modifier = (Modifier) valueD;
                TextType textType = (TextType) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ah.b_2.b(title, text, modifier, textType, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 8: {
                // The layout d, e, c, f seen here is shared by cases 9, 12, 16, 18, 19 and 21 to
                // 25; only the casts on d and e differ between them.
                ru.evtatia.sdk.auth.confirmationHelp.presentation.j screenState = (ru.evtatia.sdk.auth.confirmationHelp.presentation.j) valueD;
                lf.w_2 state = (lf.w_2) valueE;
                Function0 function = (Function0) valueC;
                Function0 secondFunction = (Function0) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // intValue, like getClass in other cases, only checks that invoke's second
                // argument is a non-null Integer; the unboxed number is dropped.
                hh.d_2.l(screenState, state, function, secondFunction, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 9: {
                ru.evtatia.sdk.auth.email.confirm.presentation.v_2 screenState = (ru.evtatia.sdk.auth.email.confirm.presentation.v_2) valueD;
                Config.ProductType productType = (Config.ProductType) valueE;
                Function0 function = (Function0) valueC;
                Function0 secondFunction = (Function0) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.auth.email.confirm.presentation.s_2.f(screenState, productType, function, secondFunction, composer,
                        d1.h_2.E(changed | 1));
                return unit;
            }
            case 10: {
                // The string for this call is in f and the single callback in c. This is the
                // layout of the constructor that takes three objects and a trailing Function0.
                ru.evtatia.sdk.auth.email.confirm.presentation.t_2 screenState = (ru.evtatia.sdk.auth.email.confirm.presentation.t_2) valueD;
                RemoteConfig remoteConfig = (RemoteConfig) valueE;
                String text = (String) valueF;
                Function0 function = (Function0) valueC;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.auth.email.confirm.presentation.s_2.c(screenState, remoteConfig, text, function, composer,
                        d1.h_2.E(changed | 1));
                return unit;
            }
            case 11: {
                ru.evtatia.sdk.auth.nickname.presentation.b_2 screenState = (ru.evtatia.sdk.auth.nickname.presentation.b_2) valueD;
                String text = (String) valueE;
                nc.j callback = (nc.j) valueF;
                Function0 function = (Function0) valueC;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                uc.h0_2.l(screenState, text, callback, function, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 12: {
                ru.evtatia.sdk.auth.oauth.failure.presentation.a_2 screenState = (ru.evtatia.sdk.auth.oauth.failure.presentation.a_2) valueD;
                lf.w_2 state = (lf.w_2) valueE;
                Function0 function = (Function0) valueC;
                Function0 secondFunction = (Function0) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                x8.g1_2.r(screenState, state, function, secondFunction, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 13: {
                ru.evtatia.sdk.auth.passport.presentation.bottomSheets.c_2 sheetData = (ru.evtatia.sdk.auth.passport.presentation.bottomSheets.c_2) valueD;
                b5_2 state = (b5_2) valueE;
                lf.l_2 options = (lf.l_2) valueF;
                Function0 function = (Function0) valueC;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.auth.passport.presentation.bottomSheets.d_2.a(sheetData, state, options, function, composer,
                        d1.h_2.E(changed | 1));
                return unit;
            }
            case 14: {
                // All three functions come from c, e and f in that order, as stored by the fixed
                // selector-14 constructor.
                UserAccount account = (UserAccount) valueD;
                Function0 function = (Function0) valueC;
                Function0 secondFunction = (Function0) valueE;
                Function0 thirdFunction = (Function0) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                x8.g1_2.p(account, function, secondFunction, thirdFunction, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 15: {
                // The four slots are read in c, d, e, f order, so this instance must come from the
                // all-Object constructor with the model as its first argument.
                zi.h_2 model = (zi.h_2) valueC;
                AuthRoute$PasswordFinish finish = (AuthRoute$PasswordFinish) valueD;
                Config config = (Config) valueE;
                ru.evtatia.sdk.auth.router.auth.c_2 router = (ru.evtatia.sdk.auth.router.auth.c_2) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                a.a_2.u(model, finish, config, router, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 16: {
                ru.evtatia.sdk.auth.password.finish.presentation.f_2 screenState = (ru.evtatia.sdk.auth.password.finish.presentation.f_2) valueD;
                lf.w_2 state = (lf.w_2) valueE;
                Function0 function = (Function0) valueC;
                Function0 secondFunction = (Function0) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ah.b_2.s(screenState, state, function, secondFunction, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 17: {
                ru.evtatia.sdk.auth.phone.countries.presentation.b_2 screenState = (ru.evtatia.sdk.auth.phone.countries.presentation.b_2) valueD;
                b5_2 state = (b5_2) valueE;
                nc.j callback = (nc.j) valueF;
                Function0 function = (Function0) valueC;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                f7.v_2.p(screenState, state, callback, function, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 18: {
                ru.evtatia.sdk.auth.qrAuth.failure.presentation.b_2 screenState = (ru.evtatia.sdk.auth.qrAuth.failure.presentation.b_2) valueD;
                lf.w_2 state = (lf.w_2) valueE;
                Function0 function = (Function0) valueC;
                Function0 secondFunction = (Function0) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                h1.a_2.q(screenState, state, function, secondFunction, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 19: {
                ru.evtatia.sdk.auth.qrAuth.info.presentation.d_2 screenState = (ru.evtatia.sdk.auth.qrAuth.info.presentation.d_2) valueD;
                QrAuthConfig qrAuthConfig = (QrAuthConfig) valueE;
                Function0 function = (Function0) valueC;
                Function0 secondFunction = (Function0) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                pc.a_2.k(screenState, qrAuthConfig, function, secondFunction, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 20: {
                // Also built by the all-Object constructor: the sign-in value comes first in c and
                // the helper last in f.
                ru.evtatia.sdk.auth.api.signIn.f_2 signIn = (ru.evtatia.sdk.auth.api.signIn.f_2) valueC;
                Config config = (Config) valueD;
                String text = (String) valueE;
                ru.evtatia.sdk.auth.utils.i_2 helper = (ru.evtatia.sdk.auth.utils.i_2) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                x8.g1_2.q(signIn, config, text, helper, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 21: {
                ru.evtatia.sdk.auth.utils.i_2 helper = (ru.evtatia.sdk.auth.utils.i_2) valueD;
                ProcessType processType = (ProcessType) valueE;
                Function0 function = (Function0) valueC;
                Function0 secondFunction = (Function0) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                h1.a_2.r(helper, processType, function, secondFunction, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 22: {
                ru.evtatia.sdk.kassa.payments.paymentAuth.e_2 screenState = (ru.evtatia.sdk.kassa.payments.paymentAuth.e_2) valueD;
                nc.j callback = (nc.j) valueE;
                Function0 function = (Function0) valueC;
                Function0 secondFunction = (Function0) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.kassa.payments.paymentAuth.l1_2.q(screenState, callback, function, secondFunction, composer,
                        d1.h_2.E(changed | 1));
                return unit;
            }
            case 23: {
                ru.evtatia.sdk.kassa.payments.paymentAuth.g_2 screenState = (ru.evtatia.sdk.kassa.payments.paymentAuth.g_2) valueD;
                nc.j callback = (nc.j) valueE;
                Function0 function = (Function0) valueC;
                Function0 secondFunction = (Function0) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.kassa.payments.paymentAuth.l1_2.r(screenState, callback, function, secondFunction, composer,
                        d1.h_2.E(changed | 1));
                return unit;
            }
            case 24: {
                ru.evtatia.sdk.kassa.payments.paymentAuth.c_2 screenState = (ru.evtatia.sdk.kassa.payments.paymentAuth.c_2) valueD;
                nc.j callback = (nc.j) valueE;
                Function0 function = (Function0) valueC;
                Function0 secondFunction = (Function0) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.kassa.payments.paymentAuth.l1_2.p(screenState, callback, function, secondFunction, composer,
                        d1.h_2.E(changed | 1));
                return unit;
            }
            case 25: {
                ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.i_2 screenState = (ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.i_2) valueD;
                nc.j callback = (nc.j) valueE;
                Function0 function = (Function0) valueC;
                Function0 secondFunction = (Function0) valueF;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.kassa.payments.model.v0_2.f(screenState, callback, function, secondFunction, composer, d1.h_2.E(changed | 1));
                return unit;
            }
            case 26: {
                // Here d holds the pager state and e the screen state, followed by the callback in
                // f and the function in c.
                y.p1_2 pagerState = (y.p1_2) valueD;
                ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.d_2 screenState = (ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.d_2) valueE;
                nc.j callback = (nc.j) valueF;
                Function0 function = (Function0) valueC;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.k_2.m(pagerState, screenState, callback, function, composer,
                        d1.h_2.E(changed | 1));
                return unit;
            }
            // Reached for selector 27 and for any value outside 0 to 26. In that case d, e and f
            // must hold strings (null passes the cast) and c a Function0: the layout produced by
            // the constructor taking three objects and a trailing Function0.
            default: {
                String firstText = (String) valueD;
                String secondText = (String) valueE;
                String thirdText = (String) valueF;
                Function0 function = (Function0) valueC;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.kassa.payments.paymentAuth.l1_2.k(firstText, secondText, thirdText, function, composer, d1.h_2.E(changed | 1));
                return unit;
            }
        }
    }

    /**
     * Fixed to selector 4. The spec goes to c and the params to e, the slots case 4 reads them
     * from.
     */
    public d_2(Modifier modifier, d0.f_2 layoutSpec, d0.p0_2 layoutParams, n1.c_2 content, int changed) {
        this.a_3 = 4;
        d0.r_2 defaultValue = d0.i_2.a;
        this.d = modifier;
        this.c = layoutSpec;
        this.e = layoutParams;
        this.f = content;
        this.b = changed;
    }

    /**
     * Generic form storing its arguments in c, d, e, f order, the order cases 0, 1, 6, 15 and 20
     * read. kind is stored as given, so an unmatched value selects the default branch.
     */
    public d_2(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.a_3 = kind;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.b = changed;
    }

    /**
     * Puts the first three arguments in d, e, f and the function in c. Java overload resolution
     * picks this over the all-Object form whenever the fourth argument's static type is Function0,
     * so the static types at the call site decide the slot layout.
     */
    public d_2(Object first, Object second, Object third, Function0 function, int changed, int kind) {
        this.a_3 = kind;
        this.d = first;
        this.e = second;
        this.f = third;
        this.c = function;
        this.b = changed;
    }

    /**
     * Stores the objects in d and e and the functions in c then f, the layout cases 8, 9, 12, 16,
     * 18, 19 and 21 to 25 read. Overload resolution prefers this form over the previous one when
     * the third argument's static type is also Function0.
     */
    public d_2(Object first, Object second, Function0 function, Function0 secondFunction, int changed, int kind) {
        this.a_3 = kind;
        this.d = first;
        this.e = second;
        this.c = function;
        this.f = secondFunction;
        this.b = changed;
    }

    /**
     * Fixed to selector 7: title in c, text in e, modifier in d, text type in f.
     */
    public d_2(String title, String text, Modifier modifier, TextType textType, int changed) {
        this.a_3 = 7;
        this.c = title;
        this.e = text;
        this.d = modifier;
        this.f = textType;
        this.b = changed;
    }

    /**
     * Fixed to selector 5. The three objects stay untyped because case 5 hands them to content.h
     * without casting.
     */
    public d_2(n1.c_2 content, Object first, Object second, Object third, int changed) {
        this.a_3 = 5;
        this.f = content;
        this.c = first;
        this.d = second;
        this.e = third;
        this.b = changed;
    }

    /**
     * Fixed to selector 14: the account goes in d and the three functions in c, e and f, in that
     * order.
     */
    public d_2(UserAccount account, Function0 function, Function0 secondFunction, Function0 thirdFunction, int changed) {
        this.a_3 = 14;
        this.d = account;
        this.c = function;
        this.e = secondFunction;
        this.f = thirdFunction;
        this.b = changed;
    }

    /**
     * Fixed to selector 2. Both contents share the type n1.c_2, the first stored in f and the
     * second in e, so swapping these stores would swap them in the call without any cast failing.
     */
    public d_2(v3.y_2 state, n1.c_2 content, h6_2 options, n1.c_2 secondContent, int changed) {
        this.a_3 = 2;
        this.c = state;
        this.f = content;
        this.d = options;
        this.e = secondContent;
        this.b = changed;
    }
}
