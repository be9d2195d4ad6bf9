/*
 * Takes each emitted Active player state and pushes its current episode into the view model's
 * state through a LambdaDispatcher, applied by updateStateQuietly. invoke creates a fresh instance
 * for every emission through create, runs it to completion and returns Unit.
 */
package app.playback2;

import app.common.BaseViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.home.model2.Episode;
import app.player3.Active;
import app.ui.compose4.LambdaDispatcher;

public final class PlayerStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final PlayerViewModel viewModel;

    public PlayerStateCollector(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerStateCollector playerStateCollector = new PlayerStateCollector(this.viewModel, continuation);
        playerStateCollector.state = obj;
        return playerStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Of the emitted Active, only currentItem is used.
        Episode currentItem = ((Active) this.state).currentItem;
        // The PlayerViewModel can be assigned to a BaseViewModel local because it is a subtype of
        // it, and updateStateQuietly is reached through that base type.
        BaseViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // The episode goes to the dispatcher without a check, together with the view model.
        viewModel.updateStateQuietly(new LambdaDispatcher(9, currentItem, viewModel));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An emission that is not an Active fails here with ClassCastException.
        PlayerStateCollector playerStateCollector = (PlayerStateCollector) create((Active) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playerStateCollector.invokeSuspend(unit);
        return unit;
    }
}
