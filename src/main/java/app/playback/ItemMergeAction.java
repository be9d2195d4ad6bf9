/*
 * Coroutine body that takes a PodcastWithEpisodes and merges its episodes into the
 * PodcastInteractor's shared updatedEpisodesById map, keyed by each episode's media content id.
 * create keeps the podcast in value for invokeSuspend, which builds an ordered id-to-episode map
 * and copies it into the shared map in one putAll.
 */
package app.playback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.home.model2.PodcastEpisode;
import app.home.model2.PodcastWithEpisodes;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemMergeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final /* synthetic */ PodcastInteractor owner;

    public ItemMergeAction(PodcastInteractor playbackController, Continuation continuation) {
        super(2, continuation);
        this.owner = playbackController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ItemMergeAction action = new ItemMergeAction(owner, continuation);
        action.value = obj;
        return action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is neither a PodcastWithEpisodes nor null throws
        // ClassCastException; a null one gets through here and then fails at getEpisodes.
        ItemMergeAction action = (ItemMergeAction) create((PodcastWithEpisodes) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        PodcastWithEpisodes podcastWithEpisodes = (PodcastWithEpisodes) this.value;
        HashMap map = owner.updatedEpisodesById;
        Iterable iterable = podcastWithEpisodes.getEpisodes();
        // The size is the collection's size, or 10 for an iterable that is not a Collection;
        // mapCapacity then adds headroom so the map need not grow, e.g. 30 episodes give capacity
        // 41, and any result below 16 is raised to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(capacity);
        // When two episodes share a media id, only the later one in list order is kept.
        for (Object obj1 : iterable) {
            Object key = ((PodcastEpisode) obj1).getMediaContentData().getId();
            linkedHashMap.put(key, obj1);
        }
        // Existing entries with the same id are replaced and ids not in this podcast stay, so the
        // map accumulates across podcasts.
        map.putAll(linkedHashMap);
        return Unit.INSTANCE;
    }
}
