/*
 * Click listener for NoInternetFragment; its mode, fixed at construction, picks one of two
 * branches. Each branch reads the fragment's view model and then, depending on PermissionType
 * comparisons, either dispatches DefaultOrderAction to the repository or starts a
 * SpaySuspendLambda.
 */
package app.spay;

import android.view.View;

import app.dispatch.SpaySuspendLambda;

public final class CardItem implements View.OnClickListener {

    /**
     * 0 selects the first branch; any other value takes the default branch.
     */
    public final int mode;
    public final NoInternetFragment fragment;

    public CardItem(NoInternetFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        NoInternetFragment fragment = this.fragment;
        switch (i) {
            case 0:
                NoInternetViewModel viewModel = (NoInternetViewModel) fragment.getViewModel();

                // When OPTION_A equals OPTION_B, the action goes straight to the repository; the
                // cast requires sPaySdkReducer3 to be an SPayRepository at runtime, or a
                // ClassCastException is thrown.
                if (PermissionType.OPTION_A.equals(PermissionType.OPTION_B)) {
                    NetworkQualityTracker reducer3 = viewModel.sPaySdkReducer3;
                    DefaultOrderAction action = DefaultOrderAction.INSTANCE;
                    SPayRepository sPayRepository = (SPayRepository) reducer3;
                    sPayRepository.dispatch(action);
                } else if (PermissionType.OPTION_A.equals(PermissionType.OPTION_A)) {
                    
                    // Otherwise, a SpaySuspendLambda bound to the view model is passed to
                    // jf.b0_2.A along with a value obtained from the view model.
                    jf.b0_2.A(androidx.lifecycle.f1_2.j(viewModel), null, null, new SpaySuspendLambda(viewModel, null, 28), 3);
                }
                break;
            default:
                // The default branch has the same two outcomes, but compares OPTION_B with itself
                // for the dispatch and with OPTION_A for the launch.
                NoInternetViewModel viewModel2 = (NoInternetViewModel) fragment.getViewModel();

                if (PermissionType.OPTION_B.equals(PermissionType.OPTION_B)) {
                    NetworkQualityTracker reducer32 = viewModel2.sPaySdkReducer3;
                    DefaultOrderAction action2 = DefaultOrderAction.INSTANCE;
                    SPayRepository sPayRepository2 = (SPayRepository) reducer32;
                    sPayRepository2.dispatch(action2);
                } else if (PermissionType.OPTION_B.equals(PermissionType.OPTION_A)) {
                    
                    jf.b0_2.A(androidx.lifecycle.f1_2.j(viewModel2), null, null, new SpaySuspendLambda(viewModel2, null, 28), 3);
                }
                break;
        }
    }
}
