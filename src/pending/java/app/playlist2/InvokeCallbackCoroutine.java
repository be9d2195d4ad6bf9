/*
 * Calls the itemsProvider of the PlaylistViewModel and makes its return value the coroutine's
 * result, where the other coroutines here return Unit. invoke requires a non-null Boolean but then
 * passes true to create, which ignores it, so the Boolean never affects the outcome.
 */
package app.playlist2;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InvokeCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistViewModel viewModel;

    public InvokeCallbackCoroutine(PlaylistViewModel playlistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvokeCallbackCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((Boolean) value).getClass();
        return ((InvokeCallbackCoroutine) create(Boolean.valueOf(true), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        // Whatever itemsProvider.invoke() returns is handed back unchanged to the caller of
        // invoke.
        return this.viewModel.itemsProvider.invoke();
    }
}
