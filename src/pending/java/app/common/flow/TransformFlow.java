package app.common.flow;

import app.coroutine.context.Continuation2;

/**
 * Wraps upstream so that the downstream collector is replaced by a FlowTransformer of the chosen
 * kind.
 */
public final class TransformFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final Object argument;

    public TransformFlow(Flow flow, Object obj, int i) {
        this.kind = i;
        this.upstream = flow;
        this.argument = obj;
    }

    @Override
    public final Object collect(FlowCollector2 flowCollector2, Continuation2 continuation2) {
        int i = this.kind;
        Object obj = this.argument;
        Flow flow = this.upstream;
        // kind is handed on to the transformer wrapping the downstream collector
        switch (i) {
            case 0:
                Object objCollect = flow.collect(new FlowTransformer(0, flowCollector2, obj), continuation2);
                // Only COROUTINE_SUSPENDED escapes; a finished collect returns nd.C_2.a.
                return objCollect == td.a_2.COROUTINE_SUSPENDED ? objCollect : nd.C_2.a;
            case 1:
                Object objCollect2 = flow.collect(new FlowTransformer(1, flowCollector2, obj), continuation2);
                return objCollect2 == td.a_2.COROUTINE_SUSPENDED ? objCollect2 : nd.C_2.a;
            case 2:
                Object objCollect3 = flow.collect(new FlowTransformer(2, flowCollector2, obj), continuation2);
                return objCollect3 == td.a_2.COROUTINE_SUSPENDED ? objCollect3 : nd.C_2.a;
            case 3:
                Object objCollect4 = flow.collect(new FlowTransformer(3, flowCollector2, obj), continuation2);
                return objCollect4 == td.a_2.COROUTINE_SUSPENDED ? objCollect4 : nd.C_2.a;
            // Kinds 0 to 3 pass through as given. Every other kind, negative ones included, builds
            // a transformer with kind 5.
            default:
                Object objCollect5 = flow.collect(new FlowTransformer(5, flowCollector2, obj), continuation2);
                return objCollect5 == td.a_2.COROUTINE_SUSPENDED ? objCollect5 : nd.C_2.a;
        }
    }
}
