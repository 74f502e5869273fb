/*
 * Holds audio focus while at least one listener is registered: adding a listener requests focus,
 * and removing the last one or calling release gives it up. Each request rebuilds a HandlerThread
 * that receives focus-change callbacks. A refused request is retried every 10 seconds through
 * FocusRetryTask. Each focus-change event restarts a one-second polling scheduler with a
 * one-minute deadline. focusGranted is the shared flag these paths check before requesting or
 * abandoning focus.
 */
package app.device;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.appcompat.widget.s1_2;

import audio.AudioModeMonitor;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class AudioFocusController extends AudioModeMonitor implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Reconfigured on each focus change and cancelled on release.
     */
    public final DelayedTaskScheduler timeoutController;
    public AudioFocusRequest focusRequest;
    public Handler retryHandler;
    public int retryCount;
    public boolean focusGranted;

    public AudioFocusController(AudioManager audioManager, DelayedTaskScheduler delayedTaskScheduler) {
        super(audioManager);
        this.timeoutController = delayedTaskScheduler;
    }

    @Override // audio.AudioModeMonitor
    public final void removeListener(AudioStateListener captureResultCallback) {
        CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) this.listeners;
        copyOnWriteArraySet.remove(captureResultCallback);
        // Focus is dropped only when this removal empties the set; removing one of several
        // listeners keeps it.
        if (copyOnWriteArraySet.isEmpty() && this.focusGranted) {
            abandonFocus(this);
            this.focusGranted = false;
        }
    }

    @Override // audio.AudioModeMonitor
    public final void retryIfListening() {
        if (!((CopyOnWriteArraySet) this.listeners).isEmpty()) {
            // Resets the retry budget, so each new listener or explicit retry gets the full set of
            // attempts.
            this.retryCount = 0;
            acquireFocus();
        }
    }

    @Override // audio.AudioModeMonitor
    public final void addListener(AudioStateListener captureResultCallback) {
        ((CopyOnWriteArraySet) this.listeners).add(captureResultCallback);
        retryIfListening();
    }

    @Override // audio.AudioModeMonitor
    public final void release() {
        ((CopyOnWriteArraySet) this.listeners).clear();
        quitThread();
        this.timeoutController.cancel();
        if (this.focusGranted) {
            abandonFocus(this);
            this.focusGranted = false;
        }
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        onModeChanged(((AudioManager) this.audioManager).getMode(), true);
        DelayedTaskScheduler delayedTaskScheduler = this.timeoutController;
        delayedTaskScheduler.cancel();
        FocusRetryTask focusRetryTask = new FocusRetryTask(this, 1);
        // The scheduler polls every second starting at once, with a deadline one minute from now;
        // the listener slot gets the mode-check task and the lock slot gets the forced re-request
        // task.
        long seconds = TimeUnit.SECONDS.toMillis(1L);
        long minutes = TimeUnit.MINUTES.toMillis(1L);
        FocusRetryTask focusRetryTask2 = new FocusRetryTask(this, 2);
        delayedTaskScheduler.cancel();
        delayedTaskScheduler.listener = focusRetryTask;
        delayedTaskScheduler.lock = focusRetryTask2;
        if (minutes > 0) {
            delayedTaskScheduler.delayMillis = System.currentTimeMillis() + minutes;
        }
        // A fresh single-thread executor is created on every focus change, after cancel has been
        // called on the previous setup.
        delayedTaskScheduler.scheduler = Executors.newSingleThreadScheduledExecutor();
        delayedTaskScheduler.scheduler.scheduleWithFixedDelay((s1_2) delayedTaskScheduler.pendingTasks, 0L, seconds, TimeUnit.MILLISECONDS);
    }

    public final int requestAudioFocus2(AudioFocusController listener) {
        AudioAttributes attrs = new AudioAttributes.Builder().setUsage(10).setContentType(4).build();
        AudioFocusRequest.Builder audioFocusRequest = new AudioFocusRequest.Builder(3).setAudioAttributes(attrs).setAcceptsDelayedFocusGain(true);
        // Any previous handler thread is quit before a new one starts, so focus-change callbacks
        // arrive on the thread of the latest request.
        quitThread();
        Thread handlerThread = new HandlerThread("AudioStateBaseListener");
        this.thread = handlerThread;
        handlerThread.start();
        this.focusRequest = audioFocusRequest
                .setOnAudioFocusChangeListener(listener, new Handler(((HandlerThread) this.thread).getLooper()))
                .build();
        return ((AudioManager) this.audioManager).requestAudioFocus(this.focusRequest);
    }

    public final void abandonFocus(AudioFocusController listener) {
        AudioFocusRequest focusRequest = this.focusRequest;
        if (focusRequest != null) {
            ((AudioManager) this.audioManager).abandonAudioFocusRequest(focusRequest);
            this.focusRequest = null;
        }
    }

    public final synchronized void acquireFocus() {
        if (!this.focusGranted) {
            int requestResult = requestAudioFocus2(this);
            // Any nonzero result counts as granted, so a delayed grant, accepted through
            // setAcceptsDelayedFocusGain, also sets focusGranted; 0 is AudioManager's
            // request-failed code.
            if (requestResult != 0) {
                this.focusGranted = true;
            } else {
                scheduleRetry();
            }
        }
    }

    public final void scheduleRetry() {
        // The count rises before the check, so after a reset to 0 the first five failures each
        // post a retry 10 seconds later, and the sixth marks every listener focusUnavailable
        // instead.
        this.retryCount++;
        if (this.retryCount < 6) {
            // The retry handler is created once and reused for later retries.
            if (this.retryHandler == null) {
                quitThread();
                Thread handlerThread = new HandlerThread("AudioStateBaseListener");
                this.thread = handlerThread;
                handlerThread.start();
                this.retryHandler = new Handler(((HandlerThread) this.thread).getLooper());
            }
            this.retryHandler.postDelayed(new FocusRetryTask(this, 0), TimeUnit.SECONDS.toMillis(10L));
            return;
        }
        Iterator it = ((CopyOnWriteArraySet) this.listeners).iterator();
        while (it.hasNext()) {
            AudioStateListener callback = (AudioStateListener) it.next();
            callback.focusUnavailable = true;
        }
    }
}
