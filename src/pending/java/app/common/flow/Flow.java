package app.common.flow;

import app.coroutine.context.Continuation2;

/**
 * collect returns COROUTINE_SUSPENDED when it suspends; the flows here return nd.C_2.a otherwise.
 */
public interface Flow {
    Object collect(FlowCollector2 flowCollector2, Continuation2 continuation2);
}
