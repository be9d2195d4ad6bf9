/*
 * Resumption frame for a suspended NonSafeComplexPreferences.clearBlocking call. On resume it
 * records the result, sets label's sign bit and calls clearBlocking again with itself, returning
 * what it returns, suspension marker included.
 */
package app.network;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

public final class ComposerEmptyValue extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final NonSafeComplexPreferences preferences;
    public Object result;
    public int label;

    public ComposerEmptyValue(NonSafeComplexPreferences preferences, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.preferences = preferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.preferences.clearBlocking(this);
    }
}
