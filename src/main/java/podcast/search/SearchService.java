/*
 * Retrofit interface for the main search endpoints. Five calls take a query with from and size
 * paging values and suspend until the response arrives. Audio articles, audio books, episodes and
 * podcasts come back as a ResponseWrapper of lite models, while the global search returns an
 * EvviFenResponse. The other three calls take one parameter each: users are searched by name,
 * mentions by q, and user suggestions by an optional limit.
 */
package podcast.search;

import com.telberia.podcast.modules.core.data.ResponseWrapper;
import home.data.model.ArticleLiteResponse;
import home.data.model.AudioBookLiteResponse;
import home.data.model.EpisodeLiteResponse;
import home.data.model.PodcastLiteResponse;
import evvifen.EvviFenResponse;
import user.UserResponse;

import java.util.List;

public interface SearchService {
  @retrofit2.http.GET("audioarticles/search")
  Object searchAudioArticles(@retrofit2.http.Query("query") String query, @retrofit2.http.Query("from") int from, @retrofit2.http.Query("size") int size, kotlin.coroutines.Continuation<? super ResponseWrapper<List<ArticleLiteResponse>>> $completion);

  @retrofit2.http.GET("audiobooks/search")
  Object searchAudioBooks(@retrofit2.http.Query("query") String query, @retrofit2.http.Query("from") int from, @retrofit2.http.Query("size") int size, kotlin.coroutines.Continuation<? super ResponseWrapper<List<AudioBookLiteResponse>>> $completion);

  @retrofit2.http.GET("episodes/search")
  Object searchEpisodes(@retrofit2.http.Query("query") String query, @retrofit2.http.Query("from") int from, @retrofit2.http.Query("size") int size, kotlin.coroutines.Continuation<? super ResponseWrapper<List<EpisodeLiteResponse>>> $completion);

  @retrofit2.http.GET("search/global")
  Object searchGlobal(@retrofit2.http.Query("query") String query, @retrofit2.http.Query("from") int from, @retrofit2.http.Query("size") int size, kotlin.coroutines.Continuation<? super EvviFenResponse> $completion);

  @retrofit2.http.GET("podcasts/search")
  Object searchPodcasts(@retrofit2.http.Query("query") String query, @retrofit2.http.Query("from") int from, @retrofit2.http.Query("size") int size, kotlin.coroutines.Continuation<? super ResponseWrapper<List<PodcastLiteResponse>>> $completion);

  /**
   * The leading slash makes Retrofit resolve this path from the host root instead of appending it
   * to the base URL's path. The result is a bare list, not a ResponseWrapper.
   */
  @retrofit2.http.GET("/users/search")
  Object searchUsers(@retrofit2.http.Query("name") String name, kotlin.coroutines.Continuation<? super List<UserResponse>> $completion);

  @retrofit2.http.GET("search/mention")
  Object searchMentions(@retrofit2.http.Query("q") String query, kotlin.coroutines.Continuation<? super MentionsResponse> $completion);

  /**
   * Retrofit leaves out a query parameter whose value is null, so a null limit sends no limit
   * parameter.
   */
  @retrofit2.http.GET("users/suggestions")
  Object suggestUsers(@retrofit2.http.Query("limit") Integer num, kotlin.coroutines.Continuation<? super List<UserResponse>> $completion);
}
