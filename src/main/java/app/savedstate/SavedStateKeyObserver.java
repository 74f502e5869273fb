/*
 * Ties one saved-state key to a lifecycle. On start it registers a callback entry and restores any
 * pending or saved value. On stop it drops the entry, and on destroy it unregisters the key. Other
 * events are ignored.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

import x8.ApiErrorMapper;

public final class SavedStateKeyObserver implements LifecycleEventObserver {

    public final SignalCache owner;
    public final String key;
    public final ResultCallback restorer;
    public final g.ResultContract onStateChanged;

    public SavedStateKeyObserver(SignalCache ownerSignal, String key, ResultCallback savable, g.ResultContract onStateChanged) {
        this.owner = ownerSignal;
        this.key = key;
        this.restorer = savable;
        this.onStateChanged = onStateChanged;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        SignalCache ownerSignal = this.owner;
        Map handles = ownerSignal.handles;
        String key = this.key;
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        if (startEvent == event) {
            Bundle saveable = ownerSignal.savedState;
            LinkedHashMap pending = ownerSignal.pending;
            g.ResultContract rawSaver = this.onStateChanged;
            ResultCallback savable = this.restorer;
            handles.put(key, new CallbackEntry(rawSaver, savable));
            // Pending values are delivered before the bundle's saved result. Each is removed
            // before restore, so each value is restored once, and both are delivered when both
            // exist.
            if (pending.containsKey(key)) {
                Object pendingValue = pending.get(key);
                pending.remove(key);
                savable.restore(pendingValue);
            }
            ActivityResult saved = (ActivityResult) ApiErrorMapper.readValue(saveable, key);
            if (saved != null) {
                saveable.remove(key);
                // The saved result's two parts go through rawSaver.create before restore receives
                // them.
                savable.restore(rawSaver.create(saved.first, saved.second));
            }
            return;
        }
        boolean isStop = Lifecycle.Event.ON_STOP == event;
        if (isStop) {
            // Stop removes only the handle, so pending and saved values stay for the next start.
            handles.remove(key);
            return;
        }
        boolean isDestroy = Lifecycle.Event.ON_DESTROY == event;
        if (isDestroy) {
            ownerSignal.unregister(key);
        }
    }
}
