/*
 * A pointer input handler. For each pointer input scope it opens a coroutine scope that runs a
 * LaunchLambda over that scope and the owning Environment2. Kind 0 builds LaunchLambda variant 0,
 * and every other kind builds variant 1.
 */
package app.drag;

import app.ui.Environment2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {

    public final int kind;
    public final Environment2 owner;

    public PointerHandler(Environment2 environment2, int i) {
        this.kind = i;
        this.owner = environment2;
    }

    @Override
    public final Object invoke(ui.pointer.PointerInputScope scope, coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                LaunchLambda launchLambda = new LaunchLambda(scope, this.owner, null, 0);
                // If coroutineScope suspends, it returns COROUTINE_SUSPENDED, which has to be
                // handed up unchanged so the caller suspends too. Any other result is replaced by
                // Unit.
                Object l = app.state2.CoroutineLauncher.coroutineScope(launchLambda, continuation);
                intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                return l == coroutineSingletons ? l : lang.Unit.INSTANCE;
            // Any kind other than 0, for example 5, still runs LaunchLambda variant 1.
            default:
                LaunchLambda launchLambda2 = new LaunchLambda(scope, this.owner, null, 1);
                Object l2 = app.state2.CoroutineLauncher.coroutineScope(launchLambda2, continuation);
                intrinsics.CoroutineSingletons coroutineSingletons2 = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                return l2 == coroutineSingletons2 ? l2 : lang.Unit.INSTANCE;
        }
    }
}
