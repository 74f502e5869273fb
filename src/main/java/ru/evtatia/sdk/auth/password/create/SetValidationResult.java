/*
 * Action carrying three password checks, for letters, length and contained numbers, as booleans.
 * Equality, hashing and the printed form each use all three flags and nothing else, so equal
 * actions always hash alike.
 */
package ru.evtatia.sdk.auth.password.create;

import text.ByteDecoder;

import app.ui.util.UiHelpers;

public final class SetValidationResult extends PasswordCreateAction2 {
    public final boolean isValidLetters;
    public final boolean isValidLength;
    public final boolean isValidNumbersContains;

    public SetValidationResult(boolean z, boolean z2, boolean z3) {
        this.isValidLetters = z;
        this.isValidLength = z2;
        this.isValidNumbersContains = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetValidationResult)) {
            return false;
        }
        SetValidationResult setValidationResult = (SetValidationResult) obj;
        // Flags are compared in declaration order, and the comparison stops at the first one that
        // differs.
        if (this.isValidLetters != setValidationResult.isValidLetters) {
            return false;
        }
        if (this.isValidLength != setValidationResult.isValidLength) {
            return false;
        }
        return this.isValidNumbersContains == setValidationResult.isValidNumbersContains;
    }

    @Override
    public final int hashCode() {
        // UiHelpers.combineFlags receives the length flag, the letters hash already multiplied by
        // 31 and the multiplier 31. The numbers flag's hash is added to that result last.
        return Boolean.hashCode(this.isValidNumbersContains) + UiHelpers.combineFlags(this.isValidLength, Boolean.hashCode(this.isValidLetters) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetValidationResult(isValidLetters=");
        sb.append(this.isValidLetters);
        sb.append(", isValidLength=");
        sb.append(this.isValidLength);
        sb.append(", isValidNumbersContains=");
        // The numbers flag and the closing parenthesis are passed with the builder to
        // ByteDecoder.finish, which produces the returned text.
        return ByteDecoder.finish(")", sb, this.isValidNumbersContains);
    }
}
