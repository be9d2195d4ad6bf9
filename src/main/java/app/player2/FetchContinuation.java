/*
 * Resumption object for PlayerPreferences.getAllPlayingLogs: when resumed, it keeps the resume
 * value, sets the top bit of label and re-enters that method with itself as the continuation.
 */
package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of a suspended {@link PlayerPreferences#getAllPlayingLogs} call.
 */
public final class FetchContinuation extends ContinuationImpl {

    public Object   result;
    public int      label;
    /**
     * invokeSuspend re-enters this instance's getAllPlayingLogs on each resume.
     */
    public final PlayerPreferences owner;


    public FetchContinuation(
        PlayerPreferences owner,
        ContinuationImpl continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= Integer.MIN_VALUE;
        return owner.getAllPlayingLogs(this);
    }
}
