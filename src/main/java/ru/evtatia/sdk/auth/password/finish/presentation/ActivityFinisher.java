/*
 * Closes an activity from a no-argument callback, and kind decides whether a result code is set
 * first; a null activity makes both paths do nothing.
 */
package ru.evtatia.sdk.auth.password.finish.presentation;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityFinisher implements Function0 {
    public final Activity activity;
    public final int kind;

    public ActivityFinisher(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 reports result code 100 with no data intent and then finishes; every other kind,
        // for example 1, finishes without setting a result.
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                if (activity != null) {
                    activity.setResult(100, null);
                    activity.finish();
                }
                return Unit.INSTANCE;
            default:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
