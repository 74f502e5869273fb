/*
 * Holds a regex matching text such as "App/1.0 Lib/2.3 Android".
 */
package ru.evtatia.sdk.two_fa.net;

import kotlin.text.Regex;

public abstract class UserAgentPatterns {
    public static final Regex userAgentPattern = new Regex(".+/[0-9.]+\\s.+/[0-9.]+\\s.+");
}
