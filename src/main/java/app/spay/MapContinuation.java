/*
 * Holds the suspended state of RetryingRequester.processMap, including the map being walked, its
 * iterator and the current key, so the loop resumes where it stopped. invokeSuspend records the
 * result, sets the top bit of label and calls processMap again with this object.
 */
package app.spay;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public RetryingRequester receiver;
    public Map map;
    public Iterator iterator;
    public String key;
    public Object result;
    public int label;
    public final RetryingRequester owner;

    public MapContinuation(RetryingRequester hotel, Continuation dVar) {
        super(dVar);
        this.owner = hotel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processMap(null, this);
    }
}
