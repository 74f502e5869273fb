/*
 * A no-argument callback that posts an auth action to the view model, with branch picking the
 * action. Branches 0 and 1 both treat extra as an Amount and post AuthAmountAction with the flag.
 * Any other branch treats extra as a Config and posts a passport token action carrying its access
 * token. The flag picks the flagged or plain token action.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import android.os.Parcelable;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.passport.PassportFlaggedTokenAction;
import ru.evtatia.sdk.auth.passport.PassportTokenAction;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;

/**
 * Callback that posts an auth action to the view model; the branch field selects which one.
 */
public final class AuthConfigCallback implements Function0 {
    public final zi.h_2 runtimeViewModel;
    /**
     * In the amount branches this is passed into AuthAmountAction. In the token branch it chooses
     * between the two action types.
     */
    public final boolean flag;
    /**
     * The runtime type must match the branch: an Amount for branches 0 and 1, and a Config
     * otherwise. A mismatch fails with a ClassCastException in invoke.
     */
    public final Parcelable extra;
    public final int branch;

    public AuthConfigCallback(zi.h_2 runtimeViewModel, boolean flag, Parcelable extra, int branch) {
        this.branch = branch;
        this.runtimeViewModel = runtimeViewModel;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        switch (branch) {
            case 0 -> {
                runtimeViewModel.e(new AuthAmountAction((Amount) extra, flag));
                return yb.d0_2.a;
            }
            case 1 -> {
                // This branch does exactly the same as branch 0.
                runtimeViewModel.e(new AuthAmountAction((Amount) extra, flag));
                return yb.d0_2.a;
            }

            default -> {
                Config config = (Config) extra;

                String accessToken = config.getAccessToken();
                // A missing access token stops the callback with IllegalArgumentException, and no
                // action is posted.
                if (accessToken == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                // True posts PassportFlaggedTokenAction and false posts PassportTokenAction, both
                // built from the same token.
                if (flag) {
                    runtimeViewModel.e(new PassportFlaggedTokenAction(accessToken));
                } else {
                    runtimeViewModel.e(new PassportTokenAction(accessToken));
                }
                return yb.d0_2.a;
            }
        }
    }
}
