/*
 * Flow that, when collected, wraps the downstream collector in a FlowEmitter together with the
 * source list, both mappers, the state store and the merge function, and then collects the
 * upstream state flow into that emitter. Each upstream value reaches the downstream collector only
 * through FlowEmitter.
 */
package app.episode;

import app.common.flow.Flow;
import app.common.flow.FlowCollector2;
import app.common.flow.MutableStateFlowImpl;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import flow.FlowEmitter;

import java.util.List;

public final class MergedFlow implements Flow
{
    public final StateFlow upstream;
    public final List sources;
    public final Function1 firstMapper;
    public final Function1 secondMapper;
    public final MediaActionsStateStore stateStore;
    public final Function2 mergeFunction;

    public MergedFlow( final StateFlow upstream,
        List sources,
        Function1 firstMapper,
        Function1 secondMapper,
        MediaActionsStateStore stateStore,
        Function2 mergeFunction)
    {
        this.upstream = upstream;
        this.sources = sources;
        this.firstMapper = firstMapper;
        this.secondMapper = secondMapper;
        this.stateStore = stateStore;
        this.mergeFunction = mergeFunction;
    }

    @Override
    public final Object collect( FlowCollector2 collector, Continuation continuation )
    {
        FlowEmitter emitter = new FlowEmitter(
            collector,
            this.sources,
            this.firstMapper,
            this.secondMapper,
            this.stateStore,
            this.mergeFunction
        );

        ( (MutableStateFlowImpl) this.upstream ).collect(
            emitter,
            continuation
        );

        // COROUTINE_SUSPENDED is returned whatever the upstream collect returns, so the caller
        // always treats the collection as suspended.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
