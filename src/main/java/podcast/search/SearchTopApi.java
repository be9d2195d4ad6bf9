/*
 * Retrofit interface for three GET calls under the search path that take no parameters. Each
 * suspends until a plain list arrives: active playlists, most-followed podcasts, or the episodes
 * listened to most today.
 */
package podcast.search;

import home.data.model.EpisodeResponse;
import home.data.model.PlaylistResponse;
import home.data.model.PodcastResponse;

import java.util.List;

public interface SearchTopApi {
    @retrofit2.http.GET("search/active-playlists")
    Object fetchActivePlaylists(kotlin.coroutines.Continuation<? super List<PlaylistResponse>> continuation);

    @retrofit2.http.GET("search/most-followed-podcasts")
    Object fetchMostFollowedPodcasts(kotlin.coroutines.Continuation<? super List<PodcastResponse>> continuation);

    @retrofit2.http.GET("search/top-listened-today")
    Object fetchTopListenedToday(kotlin.coroutines.Continuation<? super List<EpisodeResponse>> continuation);
}
