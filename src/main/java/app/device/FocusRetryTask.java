/*
 * Runs one of three AudioFocusController actions chosen by mode. Mode 0 re-requests focus after a
 * refused request, and mode 1 re-requests only if the audio mode changed. Any other value drops
 * held focus and requests it again.
 */
package app.device;

import android.media.AudioManager;

public final class FocusRetryTask implements Runnable {
    public final int mode;
    public final AudioFocusController target;

    public FocusRetryTask(AudioFocusController controller, int kind) {
        this.mode = kind;
        this.target = controller;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.acquireFocus();
                return;
            case 1:
                AudioFocusController controller = this.target;
                // Holding the controller's lock keeps the mode check, cancel, abandon and
                // re-request from interleaving with acquireFocus on another thread.
                synchronized (controller) {
                    if (controller.onModeChanged(((AudioManager) controller.audioManager).getMode(), true)) {
                        controller.timeoutController.cancel();
                        if (controller.focusGranted) {
                            controller.abandonFocus(controller);
                            controller.focusGranted = false;
                        }
                        controller.acquireFocus();
                    }
                }
                return;
            default:
                // Unlike mode 1, this branch runs without the controller lock, apart from
                // acquireFocus itself.
                if (this.target.focusGranted) {
                    AudioFocusController audioFocusController = this.target;
                    audioFocusController.abandonFocus(audioFocusController);
                    this.target.focusGranted = false;
                }
                this.target.acquireFocus();
        }
    }
}
