/*
 * Pairs a mutation's priority with the job that MutationMutex.tryMutate cancels when a newer
 * request displaces it.
 */
package app.ui.selection;

import androidx.compose.foundation.MutatePriority;

import kotlinx.coroutines.Job;

public final class MutationRequest {
    public final MutatePriority priority;
    public final Job job;

    public MutationRequest(MutatePriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
