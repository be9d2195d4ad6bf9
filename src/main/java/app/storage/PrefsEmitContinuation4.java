/*
 * Resumption frame for a suspended PreferenceSettingsCollector.emit call: invokeSuspend saves the
 * resumed value in result and re-enters emit with this same frame, so collector, label and result
 * carry over between the two calls.
 */
package app.storage;

import app.itemstore.PreferenceSettingsCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefsEmitContinuation4 extends ContinuationImpl {
    public Object result;
    public final PreferenceSettingsCollector collector;
    public int label;

    public PrefsEmitContinuation4(PreferenceSettingsCollector preferenceSettingsCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = preferenceSettingsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the resumed call so emit continues its state machine
        this.label |= Integer.MIN_VALUE;
        // emit gets null as its value on every resumption; the resumed value is kept only in
        // result.
        return this.collector.emit(null, this);
    }
}
