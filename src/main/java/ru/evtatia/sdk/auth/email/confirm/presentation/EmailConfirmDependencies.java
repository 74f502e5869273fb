/*
 * Member-less type; ConfirmScreenContent holds one and passes it to bottomSheet.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

public interface EmailConfirmDependencies {}
