/*
 * Retrofit interface for two GET calls on the search path, told apart by a fixed type parameter in
 * the URL. Each takes query, from and size, and suspends until a ResponseWrapper holding a list of
 * lite episodes or lite podcasts arrives.
 */
package podcast.search;

import com.telberia.podcast.modules.core.data.ResponseWrapper;
import home.data.model.EpisodeLiteResponse;
import home.data.model.PodcastLiteResponse;

import java.util.List;

public interface SearchApiV2 {
  @retrofit2.http.GET("search?type=episode")
  Object searchEpisodesV2(@retrofit2.http.Query("query") String query, @retrofit2.http.Query("from") int from, @retrofit2.http.Query("size") int size, kotlin.coroutines.Continuation<? super ResponseWrapper<List<EpisodeLiteResponse>>> $completion);

  @retrofit2.http.GET("search?type=podcast")
  Object searchPodcastsV2(@retrofit2.http.Query("query") String query, @retrofit2.http.Query("from") int from, @retrofit2.http.Query("size") int size, kotlin.coroutines.Continuation<? super ResponseWrapper<List<PodcastLiteResponse>>> $completion);
}
