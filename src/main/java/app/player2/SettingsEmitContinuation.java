/*
 * Resumption object for PreferenceSettingsCollector.emit: when resumed, it records the resume
 * value, sets the top bit of label and calls emit again with itself as the continuation and null
 * as the value.
 */
package app.player2;

import app.itemstore.PreferenceSettingsCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of a suspended {@link PreferenceSettingsCollector#emit} call.
 */
public final class SettingsEmitContinuation
extends ContinuationImpl {

    public Object   result;
    public int      label;
    public final PreferenceSettingsCollector collector;


    public SettingsEmitContinuation(final PreferenceSettingsCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Only the sign bit is set and the low bits stay, so a label of 2 becomes
        // Integer.MIN_VALUE + 2, a negative number.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
