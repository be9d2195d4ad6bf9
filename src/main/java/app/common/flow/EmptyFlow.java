/*
 * Flow that never emits: collect returns Unit at once, never suspends and never touches the
 * collector; INSTANCE is the shared copy.
 */
package app.common.flow;

import kotlin.coroutines.Continuation;

public final class EmptyFlow implements Flow {
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    @Override
    public final Object collect(FlowCollector2 flowCollector2, Continuation continuation2) {
        return kotlin.Unit.INSTANCE;
    }
}
