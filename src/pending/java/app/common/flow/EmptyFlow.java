package app.common.flow;

import app.coroutine.context.Continuation2;

/**
 * Completes at once without calling emit and never suspends; INSTANCE is shared.
 */
public final class EmptyFlow implements Flow {
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    @Override
    public final Object collect(FlowCollector2 flowCollector2, Continuation2 continuation2) {
        return nd.C_2.a;
    }
}
