/*
 * Turns a FirebaseUser into an h0_2 value built from the user's ID-token task, or throws
 * NotAuthorizedException.NOT_AUTHORIZED when either the user or the task is null. invoke casts its
 * arguments and hands them to create, which captures the user in a new instance, and that
 * instance's body runs straight away. The body never suspends and returns its result directly.
 */
package app.auth2;

import a7.H_2Kt;

import Pd.H0_2;
import Pd.h0_2;

import kotlin.Unit;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

public final class FetchIdTokenFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object user;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        FetchIdTokenFunction fetchIdTokenFunction = new FetchIdTokenFunction(2, continuation2);
        fetchIdTokenFunction.user = obj;
        return fetchIdTokenFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchIdTokenFunction) create((FirebaseUser) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            FirebaseUser firebaseUser = (FirebaseUser) this.user;
            if (firebaseUser != null) {
                // false means Firebase may hand back its cached token instead of forcing a
                // refresh.
                Task<GetTokenResult> idToken = firebaseUser.getIdToken(false);
                if (idToken != null) {
                    return new h0_2(5, H0_2.h(H_2Kt.h_2(idToken, null)), firebaseUser);
                }
            }
            // Reached for a null user, e.g. invoke(null, cont), or for a null task; a
            // non-FirebaseUser argument fails earlier with ClassCastException in invoke.
            throw NotAuthorizedException.NOT_AUTHORIZED;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public FetchIdTokenFunction(int arity, kotlin.coroutines.Continuation continuation2) {
        super(arity, continuation2);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
