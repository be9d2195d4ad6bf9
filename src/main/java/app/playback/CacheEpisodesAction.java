/*
 * Coroutine body that copies each episode of a list into the interactor's updatedEpisodesById map,
 * with getId as the key. create binds the list to L$0 on a new instance, and invoke runs that
 * instance once and returns Unit. The work goes through a local LinkedHashMap that is then merged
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

public final class CacheEpisodesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final /* synthetic */ PodcastInteractor this$0;

    public CacheEpisodesAction(PodcastInteractor podcastInteractor, Continuation continuation) {
        super(2, continuation);
        this.this$0 = podcastInteractor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CacheEpisodesAction cacheEpisodesAction = new CacheEpisodesAction(this.this$0, continuation);
        cacheEpisodesAction.L$0 = obj;
        return cacheEpisodesAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheEpisodesAction cacheEpisodesAction = (CacheEpisodesAction) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cacheEpisodesAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        List list = (List) this.L$0;
        HashMap hashMap = this.this$0.updatedEpisodesById;
        Iterable<Episode> iterable = (Iterable) list;
        // The hint is the list size, or 10 if the value were not a Collection, converted to a
        // capacity; 100 episodes give 100 / 0.75 + 1, which truncates to 134.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Any hint below 16 is lifted to 16, the starting capacity for short lists.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Episode episode : iterable) {
            // A repeated id keeps only the last episode carrying it.
            linkedHashMap.put(episode.getId(), episode);
        }
        // Matching entries already in the shared map are overwritten, and the map never shrinks
        // here. An empty list changes nothing, and a null list throws before the merge.
        hashMap.putAll(linkedHashMap);
        return Unit.INSTANCE;
    }
}
