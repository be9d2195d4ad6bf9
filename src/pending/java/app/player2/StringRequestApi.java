package app.player2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending request that takes a single string argument.
 */
public interface StringRequestApi {

    /**
     * Suspending call taking one string; its continuation receives Unit when the call completes.
     */
    @ye.f_2
    Object submit(
        @ye.y_2 String value,
        Continuation<? super Unit> continuation
    );
}
