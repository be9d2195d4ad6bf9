/*
 * A suspend lambda, run with a CoroutineScope receiver, that clears the home view model's
 * selection by setting it to null. create ignores its value. invoke builds a fresh instance bound
 * to the same HomeFragment, runs it at once and returns Unit, so the clear happens before invoke
 * returns.
 */
package app.home.screen;

import com.telberia.podcast.modules.home.presentation.HomeFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeFragment fragment;

    public HomeStateCollector(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeStateCollector(fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument that is not a CoroutineScope throws ClassCastException here. A null
        // passes.
        HomeStateCollector homeStateCollector = (HomeStateCollector) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        homeStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);

        // The view model is fetched from the fragment at run time, so this acts on whichever
        // instance getViewModel returns at that moment.
        fragment.getViewModel().selection.setValue(null);

        return Unit.INSTANCE;
    }
}
