/*
 * Creates one of three view models on each call to get, chosen by kind: 0 gives PaymentViewModel,
 * 1 gives CardViewModel and anything else gives BindingViewModel. Every call pulls fresh values
 * from all five providers and builds a new object, so nothing is cached here. The providers are
 * positional, and what the third, fourth and fifth must supply depends on kind.
 */
package app.spay;

import di.DependencyProvider;
import di.Provider;

import inject.ValueProvider;

public final class ViewModelFactory2
implements Provider {
    public final int kind;
    public final ProviderFactory environmentProvider;
    public final ValueProvider stateHolderProvider;
    public final DependencyProvider thirdProvider;
    public final DependencyProvider fourthProvider;
    public final ValueProvider fifthProvider;

    /**
     * The last argument sets kind, and the providers are stored in argument order.
     */
    public ViewModelFactory2(ProviderFactory providerFactory, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, DependencyProvider dependencyProvider4, int n2) {
        this.kind = n2;
        this.environmentProvider = providerFactory;
        this.stateHolderProvider = dependencyProvider;
        this.thirdProvider = dependencyProvider2;
        this.fourthProvider = dependencyProvider3;
        this.fifthProvider = dependencyProvider4;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // For kinds 0 and 1, the third provider must yield SPayStorage, the fourth
                // ColorUtils and the fifth SettingsHolder. A mismatch fails at the cast with
                // ClassCastException.
                SPayEnvironment sPayEnvironment = (SPayEnvironment)this.environmentProvider.get();
                StateHolder stateHolder = (StateHolder)this.stateHolderProvider.get();
                SPayStorage sPayStorage = (SPayStorage)this.thirdProvider.get();
                ColorUtils colorUtils = (ColorUtils)this.fourthProvider.get();
                SettingsHolder settingsHolder = (SettingsHolder)this.fifthProvider.get();
                return new PaymentViewModel(sPayEnvironment, stateHolder, sPayStorage, colorUtils, settingsHolder);
            }
            case 1: {
                SPayEnvironment sPayEnvironment = (SPayEnvironment)this.environmentProvider.get();
                StateHolder stateHolder = (StateHolder)this.stateHolderProvider.get();
                SPayStorage sPayStorage = (SPayStorage)this.thirdProvider.get();
                ColorUtils colorUtils = (ColorUtils)this.fourthProvider.get();
                SettingsHolder settingsHolder = (SettingsHolder)this.fifthProvider.get();
                return new CardViewModel(sPayEnvironment, stateHolder, sPayStorage, colorUtils, settingsHolder);
            }
            default: {
                SPayEnvironment sPayEnvironment = (SPayEnvironment)this.environmentProvider.get();
                StateHolder stateHolder = (StateHolder)this.stateHolderProvider.get();
                // The default kind reads the third and fourth providers in swapped roles,
                // ColorUtils then SPayStorage, and the fifth as BindingConfig. Any other kind
                // value therefore needs its providers wired in that order.
                ColorUtils colorUtils = (ColorUtils)this.thirdProvider.get();
                SPayStorage sPayStorage = (SPayStorage)this.fourthProvider.get();
                BindingConfig bindingConfig = (BindingConfig)this.fifthProvider.get();
                return new BindingViewModel(sPayEnvironment, stateHolder, colorUtils, sPayStorage, bindingConfig);
            }
        }
    }
}
