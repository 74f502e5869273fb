/*
 * Works as a no-argument factory for the password text fields. Each call returns a new mutable
 * snapshot state seeded from the captured Content: classId 0 gives the first password, and any
 * other value gives the second.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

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
                // Structural equality means writing a value equal to the current one by equals()
                // is not treated as a change.
                return SnapshotStateKt.mutableStateOf(this.$state.getFirstPassword(), SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(this.$state.getSecondPassword(), SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
