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
    @retrofit2.http.GET
    Object submit(
        @retrofit2.http.Url String value,
        Continuation<? super Unit> continuation
    );
}
