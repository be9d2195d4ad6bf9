/*
 * Resumption object for PreferenceSettingsCollector.emit: when resumed, it stores the resume
 * value, sets the top bit of label and calls emit again with itself as the continuation and a null
 * value.
 */
package app.player2;

import app.itemstore.PreferenceSettingsCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of a suspended {@link PreferenceSettingsCollector#emit} call.
 */
public final class PlaybackEmitContinuation extends ContinuationImpl {

    public Object    result;
    public int   label;
    public final PreferenceSettingsCollector collector;




    public PlaybackEmitContinuation(final PreferenceSettingsCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The lower bits survive the OR, so a label of 3 becomes Integer.MIN_VALUE + 3 and stays
        // negative.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
