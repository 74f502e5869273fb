/*
 * Click handler that sets a loading flag to true and starts an ApproveReplyCoroutine in the given
 * scope. It passes the coroutine two texts, two states, the loading state and a context.
 */
package app.block;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SaveSettingsAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState loading;
    public final String firstText;
    public final MutableState firstState;
    public final Context context;
    public final String secondText;
    public final MutableState secondState;

    public SaveSettingsAction(Context context, MutableState loading, MutableState firstState, MutableState secondState, String firstText, String secondText, CoroutineScope scope) {
        this.scope = scope;
        this.loading = loading;
        this.firstText = firstText;
        this.firstState = firstState;
        this.context = context;
        this.secondText = secondText;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.TRUE;
        MutableState loading = this.loading;
        // loading turns true before the launch, so anything observing it can show pending work
        // before the coroutine first runs; this method never sets it back.
        loading.setValue(value);
        ApproveReplyCoroutine coroutine = new ApproveReplyCoroutine(this.firstText, this.firstState, loading, this.context, this.secondText, this.secondState, null);
        // EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's own context,
        // and DEFAULT schedules it at once; invoke returns without waiting, and cancelling the
        // scope cancels the work.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
