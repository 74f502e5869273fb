package ru.evtatia.sdk.two_fa.net;

import ff.l_2;

public abstract class UserAgentPatterns {
    /**
     * This matches three whitespace-separated parts, with the first two shaped as
     * name/digits-and-dots, such as "App/1.2 Os/14 x".
     */
    public static final l_2 userAgentPattern = new l_2(".+/[0-9.]+\\s.+/[0-9.]+\\s.+");
}
