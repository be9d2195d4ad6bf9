/*
 * Continuation that re-enters GuardedCollector.emit when it is resumed. It first keeps the resume
 * value in result and sets the top bit of state, then passes null and itself to emit.
 */
package app.autoreload;

import app.playback.GuardedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GuardedEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final GuardedCollector collector;

    public GuardedEmitContinuation(GuardedCollector guardedCollector, Continuation continuation) {
        super(continuation);
        this.collector = guardedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits intact: a state of 3 becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
