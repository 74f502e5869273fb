package app.block;

import android.content.Context;

import d1.b1_2;

import kotlin.jvm.functions.Function0;

/**
 * Save handler. It captures both texts and both states together with the scope the work is
 * launched in.
 */
public final class SaveSettingsAction implements Function0 {
    public final jf.y_2 scope;
    public final b1_2 loading;
    public final String firstText;
    public final b1_2 firstState;
    public final Context context;
    public final String secondText;
    public final b1_2 secondState;

    public SaveSettingsAction(Context context, b1_2 loading, b1_2 firstState, b1_2 secondState, String firstText, String secondText, jf.y_2 scope) {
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
        b1_2 loading = this.loading;
        // loading is set to true before the launch, and the same state object goes to
        // ApproveReplyCoroutine, so the work starts with the flag already on.
        loading.setValue(value);
        ApproveReplyCoroutine coroutine = new ApproveReplyCoroutine(this.firstText, this.firstState, loading, this.context, this.secondText, this.secondState, null);
        jf.b0_2.A(this.scope, null, null, coroutine, 3);
        return yb.d0_2.a;
    }
}
