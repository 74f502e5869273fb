/*
 * Holds the four navigation transition lambdas as shared static constants. Each is a
 * TransitionLambda built with its own integer argument, from 5 for enter through 8 for popExit.
 */
package ru.evtatia.sdk.auth.router.animation;

public abstract class RouterAnimations {
    public static final ru.evtatia.sdk.auth.qrAuth.success.impl.TransitionLambda enter = new ru.evtatia.sdk.auth.qrAuth.success.impl.TransitionLambda(5);
    public static final ru.evtatia.sdk.auth.qrAuth.success.impl.TransitionLambda exit = new ru.evtatia.sdk.auth.qrAuth.success.impl.TransitionLambda(6);
    public static final ru.evtatia.sdk.auth.qrAuth.success.impl.TransitionLambda popEnter = new ru.evtatia.sdk.auth.qrAuth.success.impl.TransitionLambda(7);
    public static final ru.evtatia.sdk.auth.qrAuth.success.impl.TransitionLambda popExit = new ru.evtatia.sdk.auth.qrAuth.success.impl.TransitionLambda(8);
}
