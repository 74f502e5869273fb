/*
 * A view model that turns any ScreenEvents event into a submission of the error-view-appeared
 * status with no payload. All other events go to the handler of SPayViewModel.
 */
package app.spay;

public final class WebViewErrorHandler extends SPayViewModel {
    @Override
    public final void handleEvent(SpayUtils event) {
        if (event instanceof ScreenEvents) {
            this.submitEvent(LoadStatus.LC_STATUS_ERROR_VIEW_APPEARED, null);
            return;
        }
        super.handleEvent(event);
    }

    public WebViewErrorHandler(SPayEnvironment environment, StateHolder stateHolder, ColorUtils colorUtils) {
        super(environment, stateHolder, colorUtils);
    }
}
