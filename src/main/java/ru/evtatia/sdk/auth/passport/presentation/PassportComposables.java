/*
 * Holds one shared composable function that wraps the social-account image placeholder and is
 * created once, when the class loads.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import composable.ComposableFunction;

public abstract class PassportComposables {
    public static final ComposableFunction composable = new ComposableFunction(1811639612, SocialAccountImagePlaceholder.INSTANCE, false);
}
