/*
 * Reacts to each emitted Active by logging its playback status, together with whether the player
 * controller is buffering or ready. It then asks the view model to update its state through a
 * LambdaDispatcher that carries that status. invoke builds a fresh instance per emission through
 * create, runs invokeSuspend once and returns Unit.
 */
package app.playback2;

import app.player2.PlayerStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.main.AppLogger;
import app.player3.Active;
import app.player3.PlaybackStatus;
import app.services.AppServices;
import app.ui.compose4.LambdaDispatcher;

public final class PlaybackStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final PlayerViewModel viewModel;

    public PlaybackStateCollector(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackStateCollector playbackStateCollector = new PlaybackStateCollector(this.viewModel, continuation);
        playbackStateCollector.state = obj;
        return playbackStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The emitted value must be an Active. Only its playbackState is used.
        PlaybackStatus playbackStatus = ((Active) this.state).playbackState;
        PlayerViewModel viewModel = this.viewModel;
        viewModel.getClass();
        kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
        AppLogger appLogger = AppServices.getLogger();
        // The controller must be a PlayerStore, or this cast throws ClassCastException before
        // anything is logged.
        boolean isBufferingOrReady = ((PlayerStore) viewModel.getPlayerController()).isBufferingOrReady();
        // A status whose toString is S, with the check true, gives "onPlaybackStateChanged:state =
        // S true".
        String message = "onPlaybackStateChanged:state = " + playbackStatus + " " + isBufferingOrReady;
        appLogger.getClass();
        AppLogger.Companion.debug("PlayerViewModel", message);
        // Runs after logging. The LambdaDispatcher receives the view model and the new status, and
        // false is passed as the first argument.
        viewModel.updateState(false, new LambdaDispatcher(8, viewModel, playbackStatus));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackStateCollector playbackStateCollector = (PlaybackStateCollector) create((Active) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playbackStateCollector.invokeSuspend(unit);
        return unit;
    }
}
