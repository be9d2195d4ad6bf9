/*
 * Continuation that, when resumed, stores the resume value in result and calls collector.emit
 * again with 0L and itself as the continuation.
 */
package app.playback2;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PlaybackProgressCollector collector;
    public int label;
    public Object result;

    public ContinuationImpl3(PlaybackProgressCollector playbackProgressCollector, Continuation continuation) {
        super(continuation);
        this.collector = playbackProgressCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the rest, so label 0 becomes Integer.MIN_VALUE and label 3
        // becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(0L, this);
    }
}
