/*
 * For each Playlist received, applies PlaylistStateUpdater(playlist, 3) to PlaylistViewModel state
 * through updateStateQuietly, then launches LoadPlaylistImage for playlist.image via
 * launchTransform. Unlike OpenPlaylistTracker, it sends no analytics and loads from image rather
 * than coverUrl. create stores the Playlist on a fresh instance, while the constructed prototype
 * keeps playlist null.
 */
package app.playlist2;

import app.common.BaseViewModel;
import app.home.model2.Playlist;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaylistLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object playlist;
    public final PlaylistViewModel viewModel;

    public PlaylistLoaderCoroutine(PlaylistViewModel playlistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PlaylistLoaderCoroutine playlistLoaderCoroutine = new PlaylistLoaderCoroutine(this.viewModel, continuation);
        playlistLoaderCoroutine.playlist = value;
        return playlistLoaderCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PlaylistLoaderCoroutine) create((Playlist) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        Playlist playlist = (Playlist) this.playlist;
        // The state update runs before playlist.image is read, so a null playlist reaches the
        // updater first and then fails on that read.
        this.viewModel.updateStateQuietly(new PlaylistStateUpdater(playlist, 3));
        BaseViewModel.launchTransform(this.viewModel, new LoadPlaylistImage(this.viewModel, playlist.image, null));
        return Unit.INSTANCE;
    }
}
