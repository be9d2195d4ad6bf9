/*
 * On each emitted Boolean it calls invoke on the view model's ioDispatcher and returns that call's
 * result as its own. The Boolean is unboxed and then dropped. Unlike the other lambdas in this
 * package, it does not return Unit itself.
 */
package app.episode.flow;

import app.ui.compose3.ScreenComposables;

public final class InvokeRefreshAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;

    public InvokeRefreshAction(PodcastViewModel viewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InvokeRefreshAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null emission throws here during unboxing.
        return ((InvokeRefreshAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        // If this value is COROUTINE_SUSPENDED, the coroutine runtime treats the call as suspended
        // instead of finished.
        return this.viewModel.ioDispatcher.invoke();
    }
}
