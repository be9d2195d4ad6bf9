/*
 * Resumption frame for a suspended NonSafeComplexPreferences.getKeys_IoAF18A call: it stores the
 * result, sets label's sign bit and asks for the keys again with itself.
 */
package app.network;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

public final class Modifier extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final NonSafeComplexPreferences preferences;
    public Object result;
    public int label;

    public Modifier(NonSafeComplexPreferences preferences, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.preferences = preferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object keys = this.preferences.getKeys_IoAF18A(this);
        // The suspension marker must reach the caller unboxed, or the caller would take it for a
        // finished value.
        if (keys == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return keys;
        }
        // Wraps the finished value in a Result.
        return nd.ResultBox.box(keys);
    }
}
