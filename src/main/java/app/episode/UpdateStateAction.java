/*
 * Suspend lambda run in a CoroutineScope that keeps a Compose MutableState in step with the
 * comments dialog model. Each run writes ErrorState when getShowKeyboard is true and HiddenState
 * otherwise. The model and state are fixed at construction and copied into each new instance.
 */
package app.episode;

import androidx.compose.runtime.MutableState;
import app.podcast.ui2.CommentsDialogUIModel;
import app.ui.compose3.ScreenComposables;
import app.ui.compose4.ErrorState;
import app.ui.compose4.HiddenState;
import app.ui.compose4.MoreOptionRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentsDialogUIModel repository;
    public final MutableState state;

    public UpdateStateAction(CommentsDialogUIModel repository, MutableState state, Continuation c) {
        super(2, c);
        this.repository = repository;
        this.state = state;
    }

    @Override
    public final Continuation create(Object o, Continuation c) {
        return new UpdateStateAction(repository, state, c);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The scope is only cast for its type; the copy carries no value from it.
        UpdateStateAction action = (UpdateStateAction) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(o);
        // Both results are shared MoreOptionRequest instances; example: getShowKeyboard true
        // stores ErrorState.INSTANCE, false stores HiddenState.INSTANCE.
        MoreOptionRequest request = repository.getShowKeyboard() ? ErrorState.INSTANCE : HiddenState.INSTANCE;
        // The value is read fresh on every run, so running again after the keyboard flag changes
        // switches the stored request.
        state.setValue(request);
        return Unit.INSTANCE;
    }
}
