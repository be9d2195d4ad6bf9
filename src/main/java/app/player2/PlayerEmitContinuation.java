/*
 * Suspension frame for PreferenceSettingsCollector.emit: invokeSuspend saves the resumed result,
 * sets the top bit of label to flag a resume, and calls emit again with this frame so it picks up
 * its own state.
 */
package app.player2;

import app.itemstore.PreferenceSettingsCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceSettingsCollector collector;

    public PlayerEmitContinuation(PreferenceSettingsCollector preferenceSettingsCollector, Continuation continuation) {
        super(continuation);
        this.collector = preferenceSettingsCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
