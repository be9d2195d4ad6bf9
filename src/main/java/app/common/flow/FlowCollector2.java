/*
 * Downstream end of a Flow: emit receives one value and may suspend.
 */
package app.common.flow;

import kotlin.coroutines.Continuation;

public interface FlowCollector2 {
    Object emit(Object obj, Continuation continuation2);
}
