/*
 * Coroutine body that records an Episode on its PodcastInteractor, setting it as the current
 * episode and storing it in updatedEpisodesById under the episode's own id. create carries the
 * episode into invokeSuspend through value.
 */
package app.playback;

import app.home.model2.Episode;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final /* synthetic */ PodcastInteractor owner;

    public ItemSaver(PodcastInteractor playbackController, Continuation continuation) {
        super(2, continuation);
        this.owner = playbackController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ItemSaver saver = new ItemSaver(owner, continuation);
        saver.value = obj;
        return saver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is neither an Episode nor null fails the cast before any state
        // changes.
        ItemSaver saver = (ItemSaver) create((Episode) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        Episode episode = (Episode) this.value;
        PodcastInteractor playbackController = owner;
        // The current episode is set before the map write; a null episode reaches
        // setCurrentEpisode and then throws NullPointerException at getId, leaving the map
        // unchanged.
        playbackController.setCurrentEpisode(episode);
        // A later episode with the same id replaces the earlier entry.
        playbackController.updatedEpisodesById.put(episode.getId(), episode);
        return Unit.INSTANCE;
    }
}
