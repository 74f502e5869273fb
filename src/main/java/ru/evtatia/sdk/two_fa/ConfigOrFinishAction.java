/*
 * Wraps two activity callbacks in one Function0, chosen by kind. One returns the Config parcelled
 * in the launching intent, and the other ends the screen. EntryPointComposable remembers a kind 1
 * instance as its finish-with-result callback.
 */
package ru.evtatia.sdk.two_fa;

import android.os.Parcelable;

import kotlin.jvm.functions.Function0;

import lang.Unit;

// Kind 0 reads the config from the intent, any other kind finishes the activity with RESULT_OK.
public final class ConfigOrFinishAction implements Function0 {

    public final int kind;

    public final EntryPointActivity activity;

    public ConfigOrFinishAction(EntryPointActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final EntryPointActivity activity = this.activity;
        switch (kind) {
            case 0:
                int initialStep = ru.evtatia.sdk.two_fa.EntryPointActivity.INITIAL_STEP;
                Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("config");
                // A missing "config" extra fails at once with IllegalArgumentException instead of
                // handing null to the caller.
                if (parcelableExtra == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return (Config) parcelableExtra;
            default:
                // The result is set before finish so that it is attached when the activity closes.
                activity.setResult(-1);
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
