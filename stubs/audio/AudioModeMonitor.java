// Stand-in for the audio-mode monitor base of the BI.ZONE fingerprint SDK (package audio), which is not served.
package audio;

import android.media.AudioManager;

import java.util.concurrent.CopyOnWriteArraySet;

/** Tells its listeners the AudioManager mode when it changes (or when forced). */
public abstract class AudioModeMonitor {
    public interface Listener {
        void onModeChanged(int mode);
    }

    public final Object service;
    public final Object listeners = new CopyOnWriteArraySet<Listener>();
    private int lastMode = Integer.MIN_VALUE;

    public AudioModeMonitor(AudioManager audioManager) {
        this.service = audioManager;
    }

    /** Reports the current mode to the listeners. */
    public abstract void dispatchCurrent();

    public void addListener(Listener listener) {
        ((CopyOnWriteArraySet<Listener>) this.listeners).add(listener);
        dispatchCurrent();
    }

    public void removeListener(Listener listener) {
        ((CopyOnWriteArraySet<Listener>) this.listeners).remove(listener);
    }

    /** Passes mode on if it differs from the last one passed on, or always when force is set. */
    public final synchronized boolean notifyMode(int mode, boolean force) {
        if (!force && mode == this.lastMode) {
            return false;
        }
        this.lastMode = mode;
        for (Listener listener : (CopyOnWriteArraySet<Listener>) this.listeners) {
            listener.onModeChanged(mode);
        }
        return true;
    }
}
