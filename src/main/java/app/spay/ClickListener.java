/*
 * Click handler for a ScreenFragment whose action depends on kind. Both paths work through the
 * fragment's view model, cast to SPayInitViewModel.
 */
package app.spay;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final ScreenFragment fragment;

    /**
     * Kind 0 selects the launch path and every other value selects the dispatch path.
     */
    public ClickListener(ScreenFragment payOptionsFragment, int i) {
        this.kind = i;
        this.fragment = payOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0: {
                // The cast requires the fragment's view model to be an SPayInitViewModel, or the
                // click throws ClassCastException.
                SPayInitViewModel sPayInitViewModel = (SPayInitViewModel) baseFragment.getViewModel();
                ButtonMode buttonMode = ButtonMode.PRIMARY;
                // The mode is fixed to PRIMARY, so the SECONDARY test never matches. Kind 0
                // therefore always launches the coroutine in the view model's scope.
                if (buttonMode.equals(ButtonMode.SECONDARY)) {
                    ((SPayRepository) sPayInitViewModel.sdkReducer).dispatch(DefaultOrderAction.INSTANCE);
                } else if (buttonMode.equals(buttonMode)) {
                    jf.b0_2.A(androidx.lifecycle.f1_2.j(sPayInitViewModel), null, null, new app.dispatch.SpaySuspendLambda(sPayInitViewModel, null, 27), 3);
                }
                return;
            }
            default: {
                SPayInitViewModel sPayInitViewModel2 = (SPayInitViewModel) baseFragment.getViewModel();
                ButtonMode buttonMode2 = ButtonMode.SECONDARY;
                // The mode is SECONDARY here, so this test always holds. Other kinds only dispatch
                // DefaultOrderAction to the repository and never reach the launch branch.
                if (buttonMode2.equals(buttonMode2)) {
                    ((SPayRepository) sPayInitViewModel2.sdkReducer).dispatch(DefaultOrderAction.INSTANCE);
                } else if (buttonMode2.equals(ButtonMode.PRIMARY)) {
                    jf.b0_2.A(androidx.lifecycle.f1_2.j(sPayInitViewModel2), null, null, new app.dispatch.SpaySuspendLambda(sPayInitViewModel2, null, 27), 3);
                }
                return;
            }
        }
    }
}
