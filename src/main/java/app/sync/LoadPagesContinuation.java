/*
 * A two-argument suspend block that carries a DependencyFactory into each copy it creates. When
 * run, its body only checks the resumed value with throwOnFailure and completes with Unit without
 * suspending.
 */
package app.sync;

import app.main.DependencyFactory;

import app.ui.compose3.ScreenComposables;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadPagesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DependencyFactory dependencyFactory;

    public LoadPagesContinuation(DependencyFactory dependencyFactory, Continuation continuation) {
        super(2, continuation);
        this.dependencyFactory = dependencyFactory;
    }

    /**
     * Copies get the same DependencyFactory reference and keep no receiver.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPagesContinuation(this.dependencyFactory, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The first argument is cast to Void, so only null passes the cast; create ignores it
        // either way.
        LoadPagesContinuation loadPagesContinuation = (LoadPagesContinuation) create((Void) obj, (Continuation) obj2);
        // The body's result is discarded, and invoke always returns Unit.
        loadPagesContinuation.invokeSuspend(unit);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
