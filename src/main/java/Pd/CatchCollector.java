package Pd;

import app.common.flow.FlowCollector2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector J_2's catch hands its handler: the kotlinx collector, also as the app's FlowCollector2, the receiver
 * the first commit's lowered catch lambdas cast to (ErrorLoggingSuspendLambda's error kinds).
 */
final class CatchCollector<T> implements FlowCollector<T>, FlowCollector2 {
    private final FlowCollector<T> downstream;

    CatchCollector(FlowCollector<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit((T) value, continuation);
    }
}
