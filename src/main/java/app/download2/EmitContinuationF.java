/*
 * Carries the paused state of TimelineFlowMapper.emit between suspensions. invokeSuspend stores
 * the resume value, flags label, and calls emit again with this continuation so the mapping goes
 * on from its saved label.
 */
package app.download2;

import app.social.sync.TimelineFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationF extends ContinuationImpl {

    public final TimelineFlowMapper mapper;


    public Object result;

    public int label;

    public EmitContinuationF(TimelineFlowMapper mapper, Continuation completion) {
        super(completion);

        this.mapper = mapper;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;

        return mapper.emit(null, this);
    }
}
