/*
 * Suspend lambda that, for each Boolean it receives, ignores the value and applies an
 * ActionDispatcher built around the details view model back to that same model via
 * updateStateQuietly. create only builds a fresh copy bound to the same owner.
 */
package app.episode;

import app.action.ActionDispatcher;
import app.common.BaseViewModel;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowRatingDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodeDetailsViewModel owner;

    public ShowRatingDialogAction(EpisodeDetailsViewModel owner, Continuation c) {
        super(2, c);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object o, Continuation c) {
        return new ShowRatingDialogAction(owner, c);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Boolean) o).getClass();
        ShowRatingDialogAction action = (ShowRatingDialogAction) create((Boolean) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(o);
        // The owner is used twice, as the dispatcher's argument and as the receiver, through its
        // BaseViewModel type.
        BaseViewModel viewModel = owner;
        ActionDispatcher dispatcher = new ActionDispatcher(viewModel, 25);
        viewModel.updateStateQuietly(dispatcher);
        return Unit.INSTANCE;
    }
}
