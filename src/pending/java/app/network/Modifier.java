package app.network;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

public final class Modifier extends ud.c_2 {
    public final NonSafeComplexPreferences preferences;
    public Object result;
    public int label;

    public Modifier(NonSafeComplexPreferences preferences, sd.d_2 continuation) {
        super(continuation);
        this.preferences = preferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells getKeys_IoAF18A that it is resuming with this
        // continuation.
        this.label |= 0x80000000;
        Object keys = this.preferences.getKeys_IoAF18A(this);
        // The suspend marker must go back unchanged so the caller waits; wrapping it would look
        // like a finished value.
        if (keys == td.a_2.COROUTINE_SUSPENDED) {
            return keys;
        }
        // Wraps the finished value in a Result.
        return new nd.o(keys);
    }
}
