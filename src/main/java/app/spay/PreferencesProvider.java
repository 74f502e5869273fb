/*
 * Supplies SharedPreferences for a mode and a Context, given a factory function, and exposes a
 * session key string.
 */
package app.spay;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public interface PreferencesProvider {
    SharedPreferences getSharedPreferences(int mode, Context context, Function0 factory);

    String getSessionKey();
}
