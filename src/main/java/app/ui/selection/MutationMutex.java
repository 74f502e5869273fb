/*
 * Lets one mutation be current at a time by priority: tryMutate installs a request in an
 * AtomicReference and cancels the job of the request it replaces.
 */
package app.ui.selection;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.foundation.MutationInterruptedException;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutationMutex {
    public final AtomicReference currentMutation = new AtomicReference<>(null);
    public final Mutex mutex = MutexKt.Mutex(false);

    public static final void tryMutate(MutationMutex mutationMutex, MutationRequest mutationRequest) {
        AtomicReference atomicReference = mutationMutex.currentMutation;
        while (true) {
            MutationRequest mutationRequest2 = (MutationRequest) atomicReference.get();
            // MutatePriority is an enum, so compareTo follows declaration order; a request of
            // lower priority than the current one throws CancellationException, while an equal or
            // higher one replaces it.
            if (mutationRequest2 != null && mutationRequest.priority.compareTo(mutationRequest2.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            do {
                // The swap is retried while the reference still holds the request that was
                // checked; if another thread installs a different one, the outer loop checks
                // priority against that one. The displaced job is cancelled only after a
                // successful swap.
                if (atomicReference.compareAndSet(mutationRequest2, mutationRequest)) {
                    if (mutationRequest2 != null) {
                        mutationRequest2.job.cancel(new MutationInterruptedException());
                    }
                    return;
                }
            } while (atomicReference.get() == mutationRequest2);
        }
    }
}
