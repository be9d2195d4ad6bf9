/*
 * Saves the suspended progress of SwitchingCollector.emit. On resumption it keeps the value in
 * result, sets the top bit of labelState and calls emit again with itself in place of a real
 * value.
 */
package app.episode.flow;

import app.main.SwitchingCollector;

public final class HolderCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Holds the resume value for emit to read on re-entry.
     */
    public Object result;
    public int labelState;
    public final SwitchingCollector holder;

    public HolderCollectContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.holder = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed before re-entering emit.
        this.labelState |= Integer.MIN_VALUE;
        return this.holder.emit(null, this);
    }
}
