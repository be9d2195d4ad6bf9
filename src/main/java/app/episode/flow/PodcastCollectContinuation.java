/*
 * Continuation frame for a suspended emit on the SwitchingCollector. When resumed, it stores the
 * incoming result and sets the high bit of state. It then calls emit again with null and itself,
 * so emit receives the stored result and flagged state.
 */
package app.episode.flow;

import kotlin.coroutines.Continuation;
import app.main.SwitchingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PodcastCollectContinuation extends ContinuationImpl {
    public final SwitchingCollector collector;
    public Object result;
    public int state;

    public PodcastCollectContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks this frame as being resumed
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
