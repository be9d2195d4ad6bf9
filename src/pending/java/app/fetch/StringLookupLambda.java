/*
 * Builds a flow that fetches data for a fixed string key from the user profile repository reached
 * through a SearchDataSource. A FetchDataLambda for the key is wrapped by Pd.k_2 and passed with
 * the repository's dispatcher to H0_2.x. The Unit argument carries no data. create and invoke just
 * make a new instance bound to the same source and key, whose invokeSuspend returns that flow.
 */
package app.fetch;

import Pd.H0_2;
import app.device.FetchDataLambda;
import app.device.UserProfileRepository;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringLookupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchDataSource source;
    public final String key;

    public StringLookupLambda(SearchDataSource source, String key, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StringLookupLambda(source, key, completion);
    }

    @Override
    public final Object invoke(Object value, Object o1) {
        return ((StringLookupLambda) create((Unit) value, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        UserProfileRepository userRepository = source.repository;
        String key = this.key;
        // Calling getClass makes a null repository fail with NullPointerException before the fetch
        // is built.
        userRepository.getClass();
        FetchDataLambda fetch = new FetchDataLambda(userRepository, key, null);
        return H0_2.x(new Pd.k_2(fetch), userRepository.dispatcher);
    }
}
