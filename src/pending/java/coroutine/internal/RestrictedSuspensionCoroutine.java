package coroutine.internal;

import app.coroutine.context.Continuation2;

import app.coroutine.context.CoroutineContext;

import app.coroutine.context.EmptyContext;

/**
 * Base for coroutines whose completion must run without any context.
 */
public abstract class RestrictedSuspensionCoroutine extends UiState {
    public RestrictedSuspensionCoroutine(Continuation2 completion) {
        super(completion);
        // A null completion is accepted. The check runs after super() because Java requires that
        // call first.
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
