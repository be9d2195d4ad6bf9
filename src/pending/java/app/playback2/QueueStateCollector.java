/*
 * For each SyncedPlayingEpisode, takes the episode from its playing-episode update and starts
 * palette color loading keyed by the episode title. It then returns a FlowAdapter built from that
 * episode's download state. Unlike the other collectors here, the body returns this adapter
 * instead of Unit.
 */
package app.playback2;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import app.auto.browse.PlaybackErrorHandler;
import app.device.FlowAdapter;
import app.home.model2.Episode;
import app.sync3.SyncedPlayingEpisode;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class QueueStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final FullPlayerViewModel owner;

    public QueueStateCollector(FullPlayerViewModel fullPlayerViewModel,
                               Continuation continuation) {
        super(2, continuation);
        this.owner = fullPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        QueueStateCollector queueStateCollector = 
        new QueueStateCollector(this.owner, continuation);
        queueStateCollector.value = obj;
        return queueStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((QueueStateCollector) create((SyncedPlayingEpisode) obj,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        SyncedPlayingEpisode syncedPlayingEpisode = (SyncedPlayingEpisode) this.value;
        // A null playingEpisodeUpdate or playableMedia fails here or at getTitle with
        // NullPointerException before any loading starts.
        Episode episode = syncedPlayingEpisode.getPlayingEpisodeUpdate().playableMedia;
        // PaletteColorsLoader gets the title and the owner. Its result is combined with the
        // owner's scope4.
        Flow colorsFlow = Pd.H0_2.x(new Pd.k_2(
                new PaletteColorsLoader(episode.getTitle(), this.owner, null)), this.owner.scope4);
        // The color flow is wrapped with this handler before being started against the owner.
        PlaybackErrorHandler errorHandler = new PlaybackErrorHandler(3, 14, null);
        Pd.H0_2.z(new Pd.J_2(colorsFlow, errorHandler),
                androidx.lifecycle.X_2.k(this.owner));
        // The download state is looked up by episode id, and the adapter also keeps the episode
        // and the full synced value.
        return new FlowAdapter(
                (Pd.x0_2) this.owner.downloadManager.observeDownloadState(episode.getId()),
                episode, syncedPlayingEpisode, 12);
    }
}
