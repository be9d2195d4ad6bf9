/*
 * Contract for app flows: collect pushes values into a FlowCollector2 and may suspend.
 */
package app.common.flow;

import kotlin.coroutines.Continuation;

public interface Flow {
    Object collect(FlowCollector2 flowCollector2, Continuation continuation2);
}
