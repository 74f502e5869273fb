package app.ui.selection;

import coroutines.TaskHandle;

/**
 * Pairs a priority with the job that is cancelled when an equal or higher request replaces it.
 */
public final class MutationRequest {
    public final MutatePriority priority;
    public final TaskHandle job;

    public MutationRequest(MutatePriority priority, TaskHandle job) {
        this.priority = priority;
        this.job = job;
    }
}
