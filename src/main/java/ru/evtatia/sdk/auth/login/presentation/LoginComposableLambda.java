/*
 * One Function2 type that renders one of four two-action dialogs in Compose, chosen by the
 * variant: password-recovery success, change email, password change or token issue. The two stored
 * callbacks pass unchanged as the dialog's first and second actions. The Composer comes from the
 * first invoke argument and the second argument is ignored. Returning Unit lets the lambda act as
 * a composable body that can be invoked again.
 */
package ru.evtatia.sdk.auth.login.presentation;

import androidx.compose.runtime.Composer;

import compose.ComposerUtils;

import core.Unit;

import dialogs.AppHelpers;

import email.ChangeEmailComposables;

import functions.Function2;

import kotlin.jvm.functions.Function0;

import recovery.PasswordRecoveryComposables;

import token.AuxTokenIssueComposables;

public final class LoginComposableLambda implements Function2 {

    /**
     * Values other than 0, 1 and 2 all show the token-issue dialog.
     */
    public final int variant;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changed;

    public LoginComposableLambda(Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The lowest bit is set on the stored changed flags before updateChangedFlags
                // normalises them, as Compose does when it re-invokes a composable from its
                // restart scope.
                PasswordRecoveryComposables.PasswordRecoverySuccessDialog(this.primaryAction, this.secondaryAction, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                ChangeEmailComposables.showChangeEmailDialog(this.primaryAction, this.secondaryAction, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                AppHelpers.showPasswordChangeDialog(this.primaryAction, this.secondaryAction, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            default:
                AuxTokenIssueComposables.showTokenIssue(this.primaryAction, this.secondaryAction, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
