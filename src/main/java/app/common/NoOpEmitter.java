/*
 * Shared FlowCollector that drops every emitted value and returns Unit at once, never suspending.
 */
package app.common;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpEmitter implements FlowCollector {
    public static final NoOpEmitter INSTANCE = new NoOpEmitter();

    @Override
    public final Object emit(Object value, Continuation frame) {
        return Unit.INSTANCE;
    }
}
