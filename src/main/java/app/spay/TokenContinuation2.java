/*
 * Continuation for StateMapperCollector.invokeSuspend that keeps only the result and the label. On
 * resume it stores the result, sets the top bit of label and calls the owner again with this
 * object.
 */
package app.spay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final app.datastore.StateMapperCollector owner;

    public TokenContinuation2(app.datastore.StateMapperCollector fileChannelImpl, Continuation dVar) {
        super(dVar);
        this.owner = fileChannelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
