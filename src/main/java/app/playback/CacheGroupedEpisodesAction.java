/*
 * Coroutine body that walks a list of playlists and merges every playlist's episodes into the
 * interactor's updatedEpisodesById map. The keys come from each PodcastEpisode's media content
 * data id. Each playlist gets its own temporary LinkedHashMap, which is merged before the next
 * playlist is read. So when two playlists hold the same id, the entry from the later playlist is
 * the one that stays.
 */
package app.playback;

import app.home.model2.Playlist;
import app.home.model2.PodcastEpisode;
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

public final class CacheGroupedEpisodesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final /* synthetic */ PodcastInteractor this$0;

    public CacheGroupedEpisodesAction(PodcastInteractor podcastInteractor, Continuation continuation) {
        super(2, continuation);
        this.this$0 = podcastInteractor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CacheGroupedEpisodesAction cacheGroupedEpisodesAction = new CacheGroupedEpisodesAction(this.this$0, continuation);
        cacheGroupedEpisodesAction.L$0 = obj;
        return cacheGroupedEpisodesAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheGroupedEpisodesAction cacheGroupedEpisodesAction = (CacheGroupedEpisodesAction) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cacheGroupedEpisodesAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        for (Playlist playlist : (List<Playlist>) this.L$0) {
            HashMap hashMap = this.this$0.updatedEpisodesById;
            Iterable iterable = (Iterable) playlist.getEpisodes();
            // The capacity hint is computed per playlist: 12 episodes give 12 / 0.75 + 1, which
            // truncates to 17.
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // Hints under 16 are raised to 16.
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            Map linkedHashMap = new LinkedHashMap(mapCapacity);
            for (Object obj2 : iterable) {
                // Every element of getEpisodes must be a PodcastEpisode. Otherwise the cast
                // throws, the playlists not yet reached are skipped, and the earlier playlists
                // stay merged.
                PodcastEpisode podcastEpisode = (PodcastEpisode) obj2;
                linkedHashMap.put(podcastEpisode.getMediaContentData().getId(), podcastEpisode);
            }
            // Entries with the same key are replaced; an empty playlist adds nothing, and an empty
            // outer list leaves the map untouched.
            hashMap.putAll(linkedHashMap);
        }
        return Unit.INSTANCE;
    }
}
