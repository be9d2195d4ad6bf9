package app.common.flow;

import app.coroutine.context.Continuation2;
import app.coroutine.launch.CoroutineLauncher;
import flow.CombineLambda;
import flow.FlowCombiner;

/**
 * Joins two flows. Kind 0 combines them directly, and any other kind launches a CombineLambda.
 */
public final class CombineFlow implements Flow {
    public final int kind;
    public final Flow first;
    public final Flow second;
    public final ud.i_2 scope;

    /**
     * Every kind stores the same three fields; the function must also be a ud.i_2 or the cast
     * throws.
     */
    public CombineFlow(Flow flow, Flow flow2, Bd.f_2 function3, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.first = flow;
                this.second = flow2;
                this.scope = (ud.i_2) function3;
                break;
            default:
                this.first = flow;
                this.second = flow2;
                this.scope = (ud.i_2) function3;
                break;
        }
    }

    @Override
    public final Object collect(FlowCollector2 flowCollector2, Continuation2 continuation2) {
        int i = this.kind;
        Object obj = nd.C_2.a;
        ud.i_2 suspendLambda = this.scope;
        switch (i) {
            case 0:
                // Both flows go to FlowCombiner on FlowDispatcher.INSTANCE, with the function
                // wrapped in SkipState.
                Object objCombineInternal = FlowCombiner.combine(FlowDispatcher.INSTANCE, new SkipState((Bd.f_2) suspendLambda, null), flowCollector2, continuation2, new Flow[]{this.first, this.second});
                return objCombineInternal == td.a_2.COROUTINE_SUSPENDED ? objCombineInternal : obj;
            default:
                Object objLaunch = CoroutineLauncher.launch(new CombineLambda(this.first, this.second, flowCollector2, (Bd.f_2) suspendLambda, null), continuation2);
                // COROUTINE_SUSPENDED passes through; otherwise the result is nd.C_2.a.
                return objLaunch == td.a_2.COROUTINE_SUSPENDED ? objLaunch : obj;
        }
    }
}
