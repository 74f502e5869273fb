/*
 * Compose content for AdditionalInfoActivity, picked by index. Index 0 adjusts the window's
 * system-bar helper from the activity's dark-mode state, then draws the activity's content from
 * its params. Any other index wraps a fresh index-0 instance in the money-payment container.
 */
package ru.evtatia.sdk.kassa.payments.contract.additional_info;

import android.os.Build;
import android.view.Window;

import androidx.compose.runtime.Composer;

import d1.i0_2;

import app.ui.helpers.v_2;

import nc.m_2;

import r4.a2_2;
import r4.b2_2;
import r4.c2_2;

import ru.evtatia.sdk.kassa.payments.ui.compose.FragmentComposeViewKt;

import yb.d0_2;

public final class AdditionalInfoContentLambda implements m_2 {
    /**
     * Only 0 selects the activity-content branch; every other value takes the wrapping branch.
     */
    public final int index;
    public final AdditionalInfoActivity activity;

    public AdditionalInfoContentLambda(AdditionalInfoActivity additionalInfoActivity, int i) {
        this.index = i;
        this.activity = additionalInfoActivity;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        switch (this.index) {
            case 0:
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((((Number) obj).intValue() & 3) == 2 && ((i0_2) composer2).A()) {
                    ((i0_2) composer2).R();
                } else {
                    AdditionalInfoActivity additionalInfoActivity = this.activity;
                    Window window = additionalInfoActivity.getWindow();
                    additionalInfoActivity.getWindow().getDecorView();
                    v_2 appHelpers;
                    // Picks a helper class by API level around the same window: 35 and above, 30
                    // to 34, or below 30; e.g. API 33 gets b2_2.
                    if (Build.VERSION.SDK_INT >= 35) {
                        appHelpers = new c2_2(window);
                    } else if (Build.VERSION.SDK_INT >= 30) {
                        appHelpers = new b2_2(window);
                    } else {
                        appHelpers = new a2_2(window);
                    }
                    // Both helper calls receive the negated dark-mode check: true in light mode,
                    // false in dark mode.
                    appHelpers.O(!FragmentComposeViewKt.isUiModeDark(additionalInfoActivity));
                    appHelpers.N(!FragmentComposeViewKt.isUiModeDark(additionalInfoActivity));
                    // The params value is cast to AdditionalInfoParams, so it must yield that type
                    // or this throws.
                    additionalInfoActivity.content((AdditionalInfoParams) additionalInfoActivity.params.getValue(), composer2, 0);
                }
                return d0_2.a;
            default:
                if ((((Number) obj).intValue() & 3) == 2 && ((i0_2) composer2).A()) {
                    ((i0_2) composer2).R();
                } else {
                    // Builds a new index-0 lambda through n1.d_2.d with a fixed integer each time
                    // this branch runs, and passes it as the inner content.
                    FragmentComposeViewKt.MoneyPaymentComposeContent(false, n1.d_2.d(-564479059, new AdditionalInfoContentLambda(this.activity, 0), composer2), composer2, 48, 1);
                }
                return d0_2.a;
        }
    }
}
