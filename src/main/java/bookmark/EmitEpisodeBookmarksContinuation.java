/*
 * Resumption frame for ForwardingCollector.emit. invokeSuspend stores the resumed value, sets
 * label's top bit so the call knows it is resuming, and calls emit again with a null value and
 * this frame.
 */
package bookmark;

import app.forwarding.ForwardingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitEpisodeBookmarksContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForwardingCollector collector;

    public EmitEpisodeBookmarksContinuation(ForwardingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
