/*
 * Opens a system settings screen and then calls onDone. Variant 0 opens accessibility settings,
 * and any other variant opens this app's own details page.
 */
package app.block;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsNavigationAction implements Function0 {
    public final int variant;
    public final Context context;
    public final Function0 onDone;

    public SettingsNavigationAction(int i, Context context, Function0 function0) {
        this.variant = i;
        this.context = context;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                    // onDone runs only if startActivity returns; when no activity handles the
                    // intent, startActivity throws ActivityNotFoundException and onDone is
                    // skipped.
                    this.context.startActivity(intent);
                    this.onDone.invoke();
                    break;
                }
            default:
                {
                    Context context = this.context;
                    // The URI reads package:<this app's package name>, which points the details
                    // screen at this app.
                    Uri fromParts = Uri.fromParts("package", context.getPackageName(), null);
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts));
                    this.onDone.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
