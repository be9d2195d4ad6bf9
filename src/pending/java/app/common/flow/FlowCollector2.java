package app.common.flow;

import app.coroutine.context.Continuation2;

/**
 * Receives each value; emit signals that it suspended by returning COROUTINE_SUSPENDED.
 */
public interface FlowCollector2 {
    Object emit(Object obj, Continuation2 continuation2);
}
