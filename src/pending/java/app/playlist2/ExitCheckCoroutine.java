/*
 * Checks PlaylistViewModel state on each invoke. If the current state holds a playlist marked
 * isEditable, handleEditableExit runs first; StateReducer(28) is then applied through
 * updateStateInternal in every case. The Unit argument is ignored, and create only carries the
 * view model over.
 */
package app.playlist2;

import app.home.model2.Playlist;
import app.main.StateReducer;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExitCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistViewModel viewModel;

    public ExitCheckCoroutine(PlaylistViewModel playlistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExitCheckCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ExitCheckCoroutine) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        PlaylistViewModel playlistViewModel = this.viewModel;
        // currentState() must be a PlaylistUIState or the cast throws; a null playlist skips
        // handleEditableExit but still reaches the state update.
        Playlist playlist = ((PlaylistUIState) playlistViewModel.currentState()).playlist;
        if (playlist != null && playlist.isEditable) {
            playlistViewModel.handleEditableExit();
        }
        // Runs after handleEditableExit, so that call still sees the state from before this
        // reducer.
        playlistViewModel.updateStateInternal(false, new StateReducer(28));
        return Unit.INSTANCE;
    }
}
