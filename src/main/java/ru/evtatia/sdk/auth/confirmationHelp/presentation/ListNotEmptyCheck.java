/*
 * Answers a yes-or-no test on a p1_2 state each time it is invoked. It reads the state anew on
 * every call rather than keeping a result.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import kotlin.jvm.functions.Function0;

import app.ui.selection.p1_2;

public final class ListNotEmptyCheck implements Function0 {
    public final p1_2 state;
    public final int kind;

    public ListNotEmptyCheck(p1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    // Case 4 checks that the position is below its maximum; all others that it is past the start.
    @Override
    public final Object invoke() {
        // Every kind except 4 runs the same test. So with state.a.h() at 0 they all return false,
        // while kind 4 then returns true exactly when state.e.h() exceeds 0.
        switch (this.kind) {
            case 0:

                return Boolean.valueOf(state.a.h() > 0);
            case 1:
                return Boolean.valueOf(state.a.h() > 0);
            case 2:
                return Boolean.valueOf(state.a.h() > 0);
            case 3:
                return Boolean.valueOf(state.a.h() > 0);
            case 4:
                return Boolean.valueOf(state.a.h() < state.e.h());
            default:
                return Boolean.valueOf(state.a.h() > 0);
        }
    }
}
