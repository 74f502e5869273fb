/*
 * Continuation object for LicenseManager.activateLicense, whose public fields hold two texts, two
 * states, a context, the last result and a label across a suspension.
 */
package app.block;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchBuddyContinuation extends ContinuationImpl {
    public String firstText;
    public String secondText;
    public MutableState firstState;
    public MutableState secondState;
    public Context context;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before activateLicense is re-entered with null arguments
        // and this object, so the call can tell a resume from a fresh start.
        this.label |= Integer.MIN_VALUE;
        return LicenseManager.activateLicense(null, null, null, null, null, null, this);
    }

    public FetchBuddyContinuation(Continuation continuation) {
        super(continuation);
    }
}
