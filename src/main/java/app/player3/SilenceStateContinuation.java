package app.player3;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for applyNewSettingsToQueue2. It keeps the collection and iterator, so
 * iteration continues where it stopped after a suspension.
 */
public final class SilenceStateContinuation extends ContinuationImpl {
    public Collection items;
    public Iterator iterator;
    public Object result;
    public int label;
    public final UpdateQueueOnPlayerSettings owner;
    public UpdateQueueOnPlayerSettings state;

    public SilenceStateContinuation(UpdateQueueOnPlayerSettings playerSettings, Continuation continuation) {
        super(continuation);
        this.owner = playerSettings;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as a resume, so the loop state in the fields is reused.
        this.label |= Integer.MIN_VALUE;
        // Null is passed because the real inputs live in this frame.
        return ApplyNewSettingsToQueueKt.applyNewSettingsToQueue2(this.owner, null, this);
    }
}
