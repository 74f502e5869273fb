/*
 * Forwards Android display added, changed and removed callbacks to a SecondaryDisplayManager. Each
 * callback launches a DisplayCheck coroutine on the manager's scope for the affected display id.
 */
package ru.fp.sdk.corext;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final SecondaryDisplayManager host;

    public DisplayChangeListener(SecondaryDisplayManager secondaryDisplayManager) {
        this.host = secondaryDisplayManager;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        SecondaryDisplayManager manager = this.host;
        // The last DisplayCheck argument selects the event: 2 for added, 0 for changed and 1 for
        // removed. Each callback returns right after launching and does not wait for the check.
        manager.scope.launch(new DisplayCheck(manager, displayId, null, 2));
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        SecondaryDisplayManager manager = this.host;
        manager.scope.launch(new DisplayCheck(manager, displayId, null, 0));
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        SecondaryDisplayManager manager = this.host;
        manager.scope.launch(new DisplayCheck(manager, displayId, null, 1));
    }
}
