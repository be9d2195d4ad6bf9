/*
 * Resumes a suspended emit on the collector it was built with by storing the resume value and
 * re-entering emit with itself as continuation.
 */
package app.preferences.persist;

import app.itemstore.PreferenceSettingsCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of a suspended PreferenceSettingsCollector.emit call.
public final class FlowEmitContinuationTwo extends ContinuationImpl {
    public final PreferenceSettingsCollector collector;
    /**
     * The OR in invokeSuspend sets the sign bit and keeps the rest, so for example a label of 1
     * becomes -2147483647.
     */
    public int label;
    public Object result;

    public FlowEmitContinuationTwo(PreferenceSettingsCollector preferenceSettingsCollector, Continuation continuation) {
        super(continuation);
        this.collector = preferenceSettingsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
