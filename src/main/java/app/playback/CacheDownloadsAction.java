/*
 * Coroutine body that merges a list of episodes into the interactor's shared updatedEpisodesById
 * map, keyed by each episode's id. create stores the list in L$0 on a new instance and invoke runs
 * that instance once. invokeSuspend fills a temporary LinkedHashMap first and then puts all of it
 * into the shared map.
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

public final class CacheDownloadsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final /* synthetic */ PodcastInteractor this$0;

    public CacheDownloadsAction(PodcastInteractor podcastInteractor, Continuation continuation) {
        super(2, continuation);
        this.this$0 = podcastInteractor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CacheDownloadsAction cacheDownloadsAction = new CacheDownloadsAction(this.this$0, continuation);
        cacheDownloadsAction.L$0 = obj;
        return cacheDownloadsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheDownloadsAction cacheDownloadsAction = (CacheDownloadsAction) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cacheDownloadsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        List list = (List) this.L$0;
        HashMap hashMap = this.this$0.updatedEpisodesById;
        Iterable<Episode> iterable = (Iterable) list;
        // The size hint is the list's size, or 10 if the value were not a Collection, turned into
        // a map capacity; for 40 episodes that is 40 / 0.75 + 1, which truncates to 54.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Small hints are raised to 16, so a list of 5 episodes still starts with capacity 16.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Episode episode : iterable) {
            // Equal ids collapse here, and the later episode in the list replaces the earlier one.
            linkedHashMap.put(episode.getId(), episode);
        }
        // Matching entries in the shared map are overwritten and none are removed. An empty list
        // leaves the map unchanged, and a null list fails before the map is touched.
        hashMap.putAll(linkedHashMap);
        return Unit.INSTANCE;
    }
}
