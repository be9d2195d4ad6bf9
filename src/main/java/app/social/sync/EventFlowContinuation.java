/*
 * Continuation used by PreferenceSettingsCollector.emit. On resumption it keeps the result, sets
 * the top bit of stateBits and calls emit again with a null value and itself.
 */
package app.social.sync;

import app.itemstore.PreferenceSettingsCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventFlowContinuation extends ContinuationImpl {
    public final PreferenceSettingsCollector collector;
    /**
     * OR-ing in Integer.MIN_VALUE sets only bit 31, so 3 becomes -2147483645 and the low bits are
     * kept.
     */
    public int stateBits;
    public Object result;

    public EventFlowContinuation(PreferenceSettingsCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
