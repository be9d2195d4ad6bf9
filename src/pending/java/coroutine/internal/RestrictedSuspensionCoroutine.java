/*
 * Base for coroutines that may only run in the empty coroutine context. The constructor rejects a
 * completion that carries any other context, and getContext always reports the empty one.
 */
package coroutine.internal;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import app.coroutine.context.EmptyContext;

public abstract class RestrictedSuspensionCoroutine extends UiState {
    public RestrictedSuspensionCoroutine(Continuation completion) {
        super(completion);
        // A null completion passes the check. The comparison is by identity against the
        // EmptyContext singleton.
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
