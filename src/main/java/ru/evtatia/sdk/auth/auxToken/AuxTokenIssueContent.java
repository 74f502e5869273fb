/*
 * Renders the aux-token issue UI as a Compose function of a composer and its changed flags, with
 * kind choosing the layer. A non-zero kind shows a bottom sheet driven by the activity's state and
 * nests a kind-0 copy of this object as its content. Kind 0 obtains a RuntimeViewModel from the
 * current ViewModelStoreOwner, built from an interactor over the three parts of
 * registrationAction, and draws the screen with the token key, the activity's accounts and user
 * login. Both kinds return Unit.
 */
package ru.evtatia.sdk.auth.auxToken;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.RepositoryCall;

import app.ui.helpers.AppHelpers;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.spay.PaymentApiClient;

import ru.evtatia.sdk.auth.api.account.AccountProfilerSource;

import ru.evtatia.sdk.auth.api.account.AccountRepository2;

import ru.evtatia.sdk.auth.api.auxAuthorization.AuxAuthorizationRepository2;

import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenIssueInteractor;

import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenViewModelFactory;

import ru.evtatia.sdk.auth.utils.ActivityCallback;

import ru.evtatia.sdk.yooprofiler.YooProfiler;

import runtime.RuntimeViewModel;

import state.AuxTokenIssueState;

import ui.AuxTokenIssueComposables;

public final class AuxTokenIssueContent implements Function2 {

    /**
     * Zero selects the screen body; every other value selects the bottom-sheet wrapper.
     */
    public final int kind;
    public final AuxTokenIssueActivity activity;
    public final String tokenKey;
    /**
     * Its first, second and third fields supply the aux-authorization repository, the account
     * repository and the profiler for the kind-0 view model.
     */
    public final PaymentApiClient registrationAction;

    public AuxTokenIssueContent(String tokenKey, AuxTokenIssueActivity activity, PaymentApiClient registrationAction, int kind) {
        this.kind = kind;
        this.tokenKey = tokenKey;
        this.activity = activity;
        this.registrationAction = registrationAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // With changed flags such as 6 (6 & 3 = 2) and A() returning true, the body is
                // skipped through R(); otherwise the screen is built.
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer).A()) {
                    ((ComposerImpl) composer).R();
                } else {
                    ((ComposerImpl) composer).X(1313786874);
                    ViewModelStoreOwner owner = q5.a_2.a((ComposerImpl) composer);
                    // Without a store owner no view model can be scoped, so composition fails with
                    // IllegalStateException.
                    if (owner == null) {
                        throw new IllegalStateException("CompositionLocal LocalViewModelStoreOwner not present");
                    }
                    ViewModelProvider provider = new ViewModelProvider(owner.getViewModelStore(), new AuxTokenViewModelFactory(new AuxTokenIssueInteractor(new RepositoryCall((AuxAuthorizationRepository2) this.registrationAction.first, 12), new AccountProfilerSource((AccountRepository2) this.registrationAction.second, (YooProfiler) this.registrationAction.third)), 0), 0);
                    // The fixed key lets later compositions under the same owner get back the same
                    // view model instead of making a new one.
                    ViewModel viewModel = provider.get("AuxTokenIssue", RuntimeViewModel.class);
                    ((ComposerImpl) composer).p(false);
                    // Accounts and user login are read from the activity's state holders on each
                    // run, so changes to them show up when this body composes again.
                    AuxTokenIssueComposables.auxTokenIssueScreen((RuntimeViewModel) viewModel, this.tokenKey, (List) this.activity.accounts.getValue(), (String) this.activity.userLogin.getValue(), new ActivityCallback(this.activity), (ComposerImpl) composer, 0);
                }
                break;
            default:
                Composer rootComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) rootComposer).A()) {
                    ((ComposerImpl) rootComposer).R();
                } else {
                    // The content passed in is a new instance with kind 0 and the same token key,
                    // activity and registrationAction, so the sheet hosts the screen branch above.
                    AppHelpers.showBottomSheet((AuxTokenIssueState) this.activity.state.getValue(), n1.d_2.d(-1674031365, new AuxTokenIssueContent(this.tokenKey, this.activity, this.registrationAction, 0), rootComposer), rootComposer, 56);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
