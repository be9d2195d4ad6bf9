/*
 * Builds a flow for a stored key from the user profile repository, gated on a Boolean flag. When
 * the flag is false, invokeSuspend throws HandleNotAvailableException.instance. Otherwise it wraps
 * a TextQueryTask for the key with Pd.k_2, joins it with a DelayedReadTask through H0_2.w, and
 * passes that with the repository's dispatcher to H0_2.x. invoke unboxes the flag and create
 * copies it into a new instance, whose invokeSuspend returns that value directly.
 */
package app.fetch;

import Pd.H0_2;
import app.auth3.HandleNotAvailableException;
import app.device.DelayedReadTask;
import app.device.TextQueryTask;
import app.device.UserProfileRepository;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConditionalFetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final SearchDataSource source;
    public final String key;

    public ConditionalFetchLambda(SearchDataSource source, String key, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConditionalFetchLambda lambda = new ConditionalFetchLambda(source, key, completion);
        lambda.enabled = (Boolean) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object o1) {
        Boolean enabledValue = (Boolean) value;
        // Unboxing here makes a null flag fail with NullPointerException before any instance is
        // created.
        enabledValue.booleanValue();
        return ((ConditionalFetchLambda) create(enabledValue, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ScreenComposables.throwIfFailure(result);
            // The same shared exception instance is thrown on every disabled call; no new one is
            // created.
            if (!enabled) throw HandleNotAvailableException.instance;
            UserProfileRepository userRepository = source.repository;
            // getClass is called only for its side effect: a null repository fails here with
            // NullPointerException.
            userRepository.getClass();
            String key = this.key;
            TextQueryTask query = new TextQueryTask(userRepository, key, null);
            Pd.k_2 flowSource = new Pd.k_2(query);
            return H0_2.x(H0_2.w(new DelayedReadTask(userRepository, null), flowSource), userRepository.dispatcher);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
