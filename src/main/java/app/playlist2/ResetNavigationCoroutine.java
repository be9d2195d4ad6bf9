/*
 * On each invoke, applies an ActionLambda built from the PlaylistViewModel itself and 13 to the
 * view model's state through updateStateQuietly. The incoming value only has to be a non-null
 * Boolean: invoke checks that, then calls create with true regardless, and create ignores its
 * argument anyway. As a result, true and false have the same effect.
 */
package app.playlist2;

import app.common.BaseViewModel;
import app.main.ActionLambda;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistViewModel viewModel;

    public ResetNavigationCoroutine(PlaylistViewModel playlistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetNavigationCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((Boolean) value).getClass();
        // Because true is passed here, the caller's Boolean never reaches the new instance.
        return ((ResetNavigationCoroutine) create(Boolean.valueOf(true), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        BaseViewModel basicViewModel = this.viewModel;
        basicViewModel.updateStateQuietly(new ActionLambda(basicViewModel, 13));
        return Unit.INSTANCE;
    }
}
