/*
 * Collects a TransformFlow through an EpisodeMappingFlowCollector bound to a QueueRepository, with
 * kind choosing the collector's mode: mode 0 for kind 0 and mode 1 for anything else. A suspended
 * upstream collect passes COROUTINE_SUSPENDED back; otherwise collect returns Unit.
 */
package app.queue;

import app.playlist2.TransformFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements Flow {
    public final int kind;
    public final TransformFlow upstream;
    public final QueueRepository dataSource;

    public SwitchingFlow(TransformFlow upstream, QueueRepository dataSource, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.dataSource = dataSource;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int kind = this.kind;
        QueueRepository dataSource = this.dataSource;
        // mapping and result are declared under default, but their scope is the whole switch
        // block, so case 0 assigns them without redeclaring. Reordering the cases or adding braces
        // would need fresh declarations.
        switch (kind) {
            default:
                EpisodeMappingFlowCollector mapping = new EpisodeMappingFlowCollector(collector, dataSource, 1);
                Object result = upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 0:
                mapping = new EpisodeMappingFlowCollector(collector, dataSource, 0);
                result = upstream.collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
