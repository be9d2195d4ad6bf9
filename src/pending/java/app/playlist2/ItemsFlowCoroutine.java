/*
 * For each Playlist received, asks PlaylistViewModel.episodesFlow for the playlist's episodes and
 * wraps that in MappedFlowCollector variant 0. It then returns a SwitchingFlowCollector built from
 * 1, that wrapper and the playlist as the coroutine result. Nothing here collects the result;
 * create only stores the Playlist on a fresh instance.
 */
package app.playlist2;

import app.home.model2.Playlist;
import app.main.SwitchingFlowCollector;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemsFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object playlist;
    public final PlaylistViewModel viewModel;

    public ItemsFlowCoroutine(PlaylistViewModel playlistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ItemsFlowCoroutine itemsFlowCoroutine = new ItemsFlowCoroutine(this.viewModel, continuation);
        itemsFlowCoroutine.playlist = value;
        return itemsFlowCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ItemsFlowCoroutine) create((Playlist) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        Playlist playlist = (Playlist) this.playlist;
        // playlist must be non-null. A new MappedFlowCollector is built on every call, so each
        // playlist gets its own chain.
        return new SwitchingFlowCollector(1, new MappedFlowCollector(this.viewModel.episodesFlow(playlist.episodes), 0), playlist);
    }
}
