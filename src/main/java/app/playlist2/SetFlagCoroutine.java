/*
 * Forwards a Boolean into PlaylistViewModel state. Each invoke checks that the value is a non-null
 * Boolean, create copies it into the flag of a fresh instance, and invokeSuspend applies
 * StateUpdater(flag, 2) through updateStateSilently. Unlike ResetNavigationCoroutine, the value
 * itself decides what reaches the state.
 */
package app.playlist2;

import app.bridge.StateUpdater;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only meaningful on instances made by create; the prototype keeps the default false.
     */
    public boolean flag;
    public final PlaylistViewModel viewModel;

    public SetFlagCoroutine(PlaylistViewModel playlistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetFlagCoroutine setFlagCoroutine = new SetFlagCoroutine(this.viewModel, continuation);
        setFlagCoroutine.flag = ((Boolean) value).booleanValue();
        return setFlagCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((Boolean) value).getClass();
        return ((SetFlagCoroutine) create((Boolean) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        this.viewModel.updateStateSilently(new StateUpdater(this.flag, 2));
        return Unit.INSTANCE;
    }
}
