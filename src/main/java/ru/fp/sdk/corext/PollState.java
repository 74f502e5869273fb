/*
 * Holds a fixed deadline and two observable state flows: busy starts false and progress starts at
 * 0.
 */
package ru.fp.sdk.corext;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PollState {
    public final long deadline;
    public final MutableStateFlow<Long> progress;
    public final MutableStateFlow<Boolean> busy;

    public PollState(long deadline) {
        this.deadline = deadline;
        this.busy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.progress = StateFlowKt.MutableStateFlow(0L);
    }
}
