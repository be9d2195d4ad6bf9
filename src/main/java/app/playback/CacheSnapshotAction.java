/*
 * Coroutine body that folds a list of episodes into the interactor's updatedEpisodesById map,
 * keyed by getId. create binds the list to L$0 on a new instance, and invoke runs that instance
 * once with Unit and returns Unit. The episodes are gathered into a temporary LinkedHashMap and
 * then merged into the shared map in one step.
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

public final class CacheSnapshotAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final /* synthetic */ PodcastInteractor this$0;

    public CacheSnapshotAction(PodcastInteractor podcastInteractor, Continuation continuation) {
        super(2, continuation);
        this.this$0 = podcastInteractor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CacheSnapshotAction cacheSnapshotAction = new CacheSnapshotAction(this.this$0, continuation);
        cacheSnapshotAction.L$0 = obj;
        return cacheSnapshotAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheSnapshotAction cacheSnapshotAction = (CacheSnapshotAction) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cacheSnapshotAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        List list = (List) this.L$0;
        HashMap hashMap = this.this$0.updatedEpisodesById;
        Iterable<Episode> iterable = (Iterable) list;
        // The capacity is taken from the list size, or 10 if the value were not a Collection; 20
        // episodes give 20 / 0.75 + 1, which truncates to 27.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Lists short enough to hint under 16 start with capacity 16.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Episode episode : iterable) {
            // If two episodes share an id, the one later in the list is kept.
            linkedHashMap.put(episode.getId(), episode);
        }
        // Entries already in the shared map are overwritten and the map is never cleared here. An
        // empty list changes nothing, and a null list throws before the map is touched.
        hashMap.putAll(linkedHashMap);
        return Unit.INSTANCE;
    }
}
