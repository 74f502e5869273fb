/*
 * Adapts a Function0 to Runnable so it can be posted to a Handler; ViewActionCallback posts it
 * with kind 0.
 */
package ui.platform;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final int kind;
    public final Function0 function;

    /**
     * kind is stored only to tell instances apart; the function is expected to be non-null.
     */
    public InvokeRunnable(int i, Function0 function0) {
        this.kind = i;
        this.function = function0;
    }

    @Override
    public final void run() {
        // Every branch does the same thing, so the value of kind never changes what run does.
        switch (this.kind) {
            case 0:
                this.function.invoke();
                return;
            case 1:
                this.function.invoke();
                return;
            case 2:
                this.function.invoke();
                return;
            case 3:
                this.function.invoke();
                return;
            case 4:
                this.function.invoke();
                return;
            default:
                this.function.invoke();
                return;
        }
    }
}
