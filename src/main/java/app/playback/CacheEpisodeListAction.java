/*
 * Coroutine body that records the episodes of a list in the interactor's updatedEpisodesById map
 * under their ids. The list reaches L$0 through create on a fresh instance, and invoke runs that
 * instance once with Unit. invokeSuspend indexes the list into a local LinkedHashMap and merges
 * that into the shared map in one putAll.
 */
package app.playback;

import app.home.model2.Episode;
import app.ui.compose3.ScreenComposables;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CacheEpisodeListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final /* synthetic */ PodcastInteractor this$0;

    public CacheEpisodeListAction(PodcastInteractor podcastInteractor, Continuation continuation) {
        super(2, continuation);
        this.this$0 = podcastInteractor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CacheEpisodeListAction cacheEpisodeListAction = new CacheEpisodeListAction(this.this$0, continuation);
        cacheEpisodeListAction.L$0 = obj;
        return cacheEpisodeListAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheEpisodeListAction cacheEpisodeListAction = (CacheEpisodeListAction) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cacheEpisodeListAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        List list = (List) this.L$0;
        HashMap hashMap = this.this$0.updatedEpisodesById;
        Iterable<Episode> iterable = (Iterable) list;
        // The capacity comes from the list size, or 10 if the value were not a Collection; 20
        // episodes give 20 / 0.75 + 1, which truncates to 27.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // The floor of 16 covers tiny lists: 2 episodes give a hint of 3, which is raised to 16.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Episode episode : iterable) {
            // When two episodes share an id, the one later in the list wins.
            linkedHashMap.put(episode.getId(), episode);
        }
        // Existing keys are replaced and nothing is deleted. An empty list merges nothing, and a
        // null list throws before the shared map is changed.
        hashMap.putAll(linkedHashMap);
        return Unit.INSTANCE;
    }
}
