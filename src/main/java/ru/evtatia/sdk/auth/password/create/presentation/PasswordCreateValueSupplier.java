package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function0;

import runtime.ComposerUtils;

/**
 * Supplies a state holding one password from Content. classId 0 gives firstPassword, and any other
 * value gives secondPassword.
 */
public final class PasswordCreateValueSupplier implements Function0 {
    // selects which password field this instance supplies
    public final int classId;
    public final Content $state;

    public PasswordCreateValueSupplier(Content content, int classId) {
        this.classId = classId;
        this.$state = content;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ComposerUtils.stateOf(this.$state.firstPassword);
            default:
                return ComposerUtils.stateOf(this.$state.secondPassword);
        }
    }
}
