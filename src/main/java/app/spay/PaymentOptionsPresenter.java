/*
 * Keeps final references to the state holder, storage, navigator and analytics objects passed at
 * construction, and has no behaviour of its own.
 */
package app.spay;

public final class PaymentOptionsPresenter extends SpayUtils {
    public final StateHolder stateHolder;
    public final SPayStorage storage;
    public final Navigator navigator;
    public final Analytics analytics;

    public PaymentOptionsPresenter(SettingsHolder settingsHolder, StateHolder stateHolder, SPayStorage sPayStorage, Navigator router, Analytics analyticsHandler) {
        this.stateHolder = stateHolder;
        this.storage = sPayStorage;
        this.navigator = router;
        this.analytics = analyticsHandler;
    }
}
