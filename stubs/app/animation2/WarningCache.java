// Stands in for Lottie's LogcatLogger and its private set of messages already logged (com.airbnb.lottie.utils).
package app.animation2;

import java.util.HashSet;
import java.util.Set;

public final class WarningCache {
    public static final Set<String> warnedMessages = new HashSet<>();
}
