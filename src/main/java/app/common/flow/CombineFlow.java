/*
 * Combines two flows for one downstream collector in one of two ways chosen by kind. Kind 0 hands
 * both flows to FlowCombiner.combine on FlowDispatcher.INSTANCE, with the function wrapped in
 * SkipState. Any other kind launches, through CoroutineLauncher, a CombineLambda holding both
 * flows, the collector and the function. In both paths COROUTINE_SUSPENDED is passed up and any
 * other result becomes Unit.
 */
package app.common.flow;

import kotlin.coroutines.Continuation;
import app.coroutine.launch.CoroutineLauncher;
import flow.CombineLambda;
import flow.FlowCombiner;

public final class CombineFlow implements Flow {
    public final int kind;
    public final Flow first;
    public final Flow second;
    public final kotlin.coroutines.jvm.internal.SuspendLambda scope;

    /**
     * function3 is cast to SuspendLambda, so a plain function object fails here; kind only matters
     * later, in collect.
     */
    public CombineFlow(Flow flow, Flow flow2, kotlin.jvm.functions.Function3 function3, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.first = flow;
                this.second = flow2;
                this.scope = (kotlin.coroutines.jvm.internal.SuspendLambda) function3;
                break;
            default:
                this.first = flow;
                this.second = flow2;
                this.scope = (kotlin.coroutines.jvm.internal.SuspendLambda) function3;
                break;
        }
    }

    @Override
    public final Object collect(FlowCollector2 flowCollector2, Continuation continuation2) {
        int i = this.kind;
        Object obj = kotlin.Unit.INSTANCE;
        kotlin.coroutines.jvm.internal.SuspendLambda suspendLambda = this.scope;
        switch (i) {
            case 0:
                Object objCombineInternal = FlowCombiner.combine(FlowDispatcher.INSTANCE, new SkipState((kotlin.jvm.functions.Function3) suspendLambda, null), flowCollector2, continuation2, new Flow[]{this.first, this.second});
                return objCombineInternal == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCombineInternal : obj;
            default:
                // Kind 1 takes this path, and so does every kind other than 0, for example 5.
                Object objLaunch = CoroutineLauncher.launch(new CombineLambda(this.first, this.second, flowCollector2, (kotlin.jvm.functions.Function3) suspendLambda, null), continuation2);
                return objLaunch == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objLaunch : obj;
        }
    }
}
