/*
 * Continuation for TimelineFlowMapper.emit: on resumption it stores the result, sets bit 31 of
 * stateBits and calls emit(null, this) again.
 */
package app.social.sync;

import timeline.model.TimelineFeedResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowContinuation extends ContinuationImpl {
    public final TimelineFlowMapper mapper;
    public int stateBits;
    public Object result;
    /**
     * previousItem, currentPage and pageIterator start null, and this class never writes them; any
     * value they hold is set by other code through these public fields.
     */
    public TimelineFlowMapper previousItem;
    public TimelineFeedResponse currentPage;
    public FlowCollector pageIterator;

    public StateFlowContinuation(TimelineFlowMapper mapper, Continuation cb) {
        super(cb);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return mapper.emit(null, this);
    }
}
