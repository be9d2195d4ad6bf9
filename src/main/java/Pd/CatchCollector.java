package Pd;

import app.common.flow.FlowCollector2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector J_2's catch and messaging.CompletionFlow hand their action: the kotlinx collector, also as the app's
 * FlowCollector2, the receiver the first commit's lowered lambdas cast to (ErrorLoggingSuspendLambda's error kinds,
 * ActionSuspendLambda kind 4).
 */
public final class CatchCollector<T> implements FlowCollector<T>, FlowCollector2 {
    private final FlowCollector<T> downstream;

    public CatchCollector(FlowCollector<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit((T) value, continuation);
    }
}
