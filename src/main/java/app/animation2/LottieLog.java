/*
 * Logs warnings under tag LOTTIE once per distinct text, using the static set
 * WarningCache.warnedMessages that both warn methods check before logging and fill after.
 */
package app.animation2;

import android.util.Log;

/**
 * A very simple logcat wrapper that allows short-circuiting duplicate warnings.
 */
public abstract class LottieLog {
  public static final WarningCache INSTANCE = new WarningCache();

  public static void warmUp() {
    INSTANCE.getClass();
  }

public static void warnOnce(String text) {
  WarningCache cache = INSTANCE;
  cache.getClass();
  if (WarningCache.warnedMessages.contains(text)) return;
  Log.w("LOTTIE", text, null);
  WarningCache.warnedMessages.add(text);
}

public static void warnOnceWithCause(String text, Throwable cause) {
  WarningCache cache = INSTANCE;
  cache.getClass();
  // The set is keyed by text alone, so a repeat with a different cause is dropped too.
  if (WarningCache.warnedMessages.contains(text)) return;
  Log.w("LOTTIE", text, cause);
  WarningCache.warnedMessages.add(text);
}
}
