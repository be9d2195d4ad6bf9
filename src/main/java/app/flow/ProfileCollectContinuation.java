/*
 * Holds the resume state for a suspended FeedMappingCollector.emit call: when resumed, it records
 * the result, flags its label and calls emit again with itself as the continuation.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProfileCollectContinuation extends ContinuationImpl {
    /**
     * Value delivered by the last resumption, stored before emit is entered again.
     */
    public Object result;
    public int label;
    public final FeedMappingCollector flow;

    public ProfileCollectContinuation(FeedMappingCollector feedMappingCollector, Continuation continuation2) {
        super(continuation2);
        this.flow = feedMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call so emit reuses this continuation
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns, including a suspension marker, is passed straight back to whoever
        // resumed this continuation.
        return this.flow.emit(null, this);
    }
}
