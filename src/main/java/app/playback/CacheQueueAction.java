/*
 * Coroutine body that writes a list of episodes into the interactor's shared updatedEpisodesById
 * map, one entry per id. create stores the list in L$0 on a fresh instance, and invoke runs it
 * once with Unit. The entries are gathered in a local LinkedHashMap before a single putAll into
 * the shared map.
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

public final class CacheQueueAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final /* synthetic */ PodcastInteractor this$0;

    public CacheQueueAction(PodcastInteractor podcastInteractor, Continuation continuation) {
        super(2, continuation);
        this.this$0 = podcastInteractor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CacheQueueAction cacheQueueAction = new CacheQueueAction(this.this$0, continuation);
        cacheQueueAction.L$0 = obj;
        return cacheQueueAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheQueueAction cacheQueueAction = (CacheQueueAction) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cacheQueueAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        List list = (List) this.L$0;
        HashMap hashMap = this.this$0.updatedEpisodesById;
        Iterable<Episode> iterable = (Iterable) list;
        // The list size, or 10 if the value were not a Collection, becomes a capacity; 40 episodes
        // give 40 / 0.75 + 1, which truncates to 54.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // A list of 5 episodes would hint 7, so it is raised to the floor of 16.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Episode episode : iterable) {
            // Duplicate ids keep the last episode seen in list order.
            linkedHashMap.put(episode.getId(), episode);
        }
        // Matching keys are overwritten and nothing is removed. An empty list is a no-op, and a
        // null list throws before the merge.
        hashMap.putAll(linkedHashMap);
        return Unit.INSTANCE;
    }
}
