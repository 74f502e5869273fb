/*
 * Lets a caller push the audio manager's current mode to registered listeners on demand, and skips
 * the platform query when no listener is registered.
 */
package app.device;

import android.media.AudioManager;

import java.util.concurrent.CopyOnWriteArraySet;

import audio.AudioModeMonitor;

public final class AudioModeSignal extends AudioModeMonitor {

    @Override
    public final void dispatchCurrent() {
        if (!((CopyOnWriteArraySet)this.listeners).isEmpty()) {
            this.notifyMode(((AudioManager)this.service).getMode(), true);
        }
    }

    public AudioModeSignal(AudioManager audioManager) {
        super(audioManager);
    }
}
