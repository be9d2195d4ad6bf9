/*
 * Two-argument suspend lambda that takes a UserEntity and signs in with the token from that user's
 * auth data. The sign-in goes through the AuthRepository held as dependencyOne of the captured
 * SearchDependencies.
 */
package app.auth3;

import app.fetch.SearchDependencies;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LoadPageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchDependencies $store;
    public Object user;

    public LoadPageLambda(SearchDependencies searchDependencies, Continuation continuation) {
        super(2, continuation);
        this.$store = searchDependencies;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadPageLambda loadPageLambda = new LoadPageLambda(this.$store, continuation);
        // The argument is stored as the user, and invokeSuspend later reads it, so a separate
        // frame is made for each user.
        loadPageLambda.user = obj;
        return loadPageLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a UserEntity fails here with ClassCastException, before any
        // sign-in.
        return ((LoadPageLambda) create((UserEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // dependencyOne must be an AuthRepository or the cast throws; a null user or auth object
        // throws NullPointerException before the repository is called.
        return ((AuthRepository) this.$store.dependencyOne).signInWithCustomToken(((UserEntity) this.user).getAuth().getToken());
    }
}
