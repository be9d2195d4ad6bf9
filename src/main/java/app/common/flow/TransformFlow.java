/*
 * Puts a FlowTransformer between an upstream app Flow and the downstream collector. collect builds
 * the transformer from a code, the downstream collector and argument, then collects upstream into
 * it, so every upstream value passes through the transformer first. COROUTINE_SUSPENDED from
 * upstream is passed up; any other result becomes Unit.
 */
package app.common.flow;

import kotlin.coroutines.Continuation;

public final class TransformFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    /**
     * Passed unchanged to each transformer that is built; its type is not checked here.
     */
    public final Object argument;

    public TransformFlow(Flow flow, Object obj, int i) {
        this.kind = i;
        this.upstream = flow;
        this.argument = obj;
    }

    @Override
    public final Object collect(FlowCollector2 flowCollector2, Continuation continuation2) {
        int i = this.kind;
        Object obj = this.argument;
        Flow flow = this.upstream;
        // kind is handed on to the transformer wrapping the downstream collector
        switch (i) {
            case 0:
                Object objCollect = flow.collect(new FlowTransformer(0, flowCollector2, obj), continuation2);
                return objCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : kotlin.Unit.INSTANCE;
            case 1:
                Object objCollect2 = flow.collect(new FlowTransformer(1, flowCollector2, obj), continuation2);
                return objCollect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : kotlin.Unit.INSTANCE;
            case 2:
                Object objCollect3 = flow.collect(new FlowTransformer(2, flowCollector2, obj), continuation2);
                return objCollect3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : kotlin.Unit.INSTANCE;
            case 3:
                Object objCollect4 = flow.collect(new FlowTransformer(3, flowCollector2, obj), continuation2);
                return objCollect4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : kotlin.Unit.INSTANCE;
            // Kinds 0 to 3 reach the transformer unchanged; any other kind, such as 4 or -1, gives
            // it code 5.
            default:
                Object objCollect5 = flow.collect(new FlowTransformer(5, flowCollector2, obj), continuation2);
                return objCollect5 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect5 : kotlin.Unit.INSTANCE;
        }
    }
}
