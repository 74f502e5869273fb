/*
 * Zero-argument callbacks bound to an AdditionalInfoActivity and chosen by index. Index 0 returns
 * the AdditionalInfoParams stored under ADDITIONAL_INFO_PARAMS in the launch intent. Indices 1, 2,
 * 3 and every other value finish the activity and return Unit.
 */
package ru.evtatia.sdk.kassa.payments.contract.additional_info;

import android.app.Activity;
import android.os.Parcelable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AdditionalInfoLambda implements Function0 {
    public final int index;
    public final AdditionalInfoActivity activity;

    public AdditionalInfoLambda(AdditionalInfoActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        // Held as a plain Activity and cast back to AdditionalInfoActivity inside each branch.
        Activity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = AdditionalInfoActivity.initMarker;
                // getParcelableExtra returns null when the intent has no extra under this key.
                Parcelable parcelableExtra = ((AdditionalInfoActivity) activity).getIntent().getParcelableExtra("ADDITIONAL_INFO_PARAMS");
                if (parcelableExtra != null) {
                    // A present extra of another Parcelable type makes this cast throw
                    // ClassCastException.
                    return (AdditionalInfoParams) parcelableExtra;
                }
                // A missing extra throws here instead of returning null, so callers of index 0
                // always get a non-null result.
                throw new IllegalArgumentException("Required value was null.");
            case 1:
                int i3 = AdditionalInfoActivity.initMarker;
                ((AdditionalInfoActivity) activity).finish();
                return unit;
            case 2:
                int i4 = AdditionalInfoActivity.initMarker;
                ((AdditionalInfoActivity) activity).finish();
                return unit;
            case 3:
                int i5 = AdditionalInfoActivity.initMarker;
                ((AdditionalInfoActivity) activity).finish();
                return unit;
            default:
                int i6 = AdditionalInfoActivity.initMarker;
                ((AdditionalInfoActivity) activity).finish();
                return unit;
        }
    }
}
