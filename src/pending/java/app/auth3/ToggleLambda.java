/*
 * Two-argument suspend lambda that takes a Boolean and picks a flow from it. True gives a
 * DispatchingFlow of Unit with 13. False chains the AuthRepository user flow through
 * LoadPageLambda, then CollectStateLambda, using FlowUtils.flatMapLatest, and wraps the result in
 * MappedFlow2 with 4.
 */
package app.auth3;

import app.downloads.MappedFlow2;
import app.common.flow.FlowUtils;
import app.actions.DispatchingFlow;
import app.fetch.SearchDependencies;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ToggleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchDependencies $store;
    public boolean toggled;

    public ToggleLambda(SearchDependencies searchDependencies, Continuation continuation) {
        super(2, continuation);
        this.$store = searchDependencies;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleLambda toggleLambda = new ToggleLambda(this.$store, continuation);
        // The Boolean is unboxed once and kept, so invokeSuspend reads a primitive; a null
        // argument throws NullPointerException.
        toggleLambda.toggled = ((Boolean) obj).booleanValue();
        return toggleLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((ToggleLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        if (this.toggled) {
            return new DispatchingFlow(Unit.INSTANCE, 13);
        }
        // The inner flatMapLatest feeds each user from getUserFlow to LoadPageLambda; each value
        // that yields goes on to CollectStateLambda, whose invoke casts it to UserEntity. Both
        // lambdas share the same SearchDependencies.
        return new MappedFlow2(FlowUtils.flatMapLatest(new CollectStateLambda(this.$store, null), FlowUtils.flatMapLatest(new LoadPageLambda(this.$store, null), ((AuthRepository) this.$store.dependencyOne).getUserFlow())), 4);
    }
}
