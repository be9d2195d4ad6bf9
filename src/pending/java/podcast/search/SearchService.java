package podcast.search;

import com.telberia.podcast.modules.core.data.ResponseWrapper;
import home.data.model.ArticleLiteResponse;
import home.data.model.AudioBookLiteResponse;
import home.data.model.EpisodeLiteResponse;
import home.data.model.PodcastLiteResponse;
import evvifen.EvviFenResponse;
import users.UserResponse;

import java.util.List;

/**
 * The paged searches take query, from and size. All return a ResponseWrapper except the global
 * search, which has its own response type.
 */
public interface SearchService {
  @ye.f_2("audioarticles/search")
  Object searchAudioArticles(@ye.t_2("query") String query, @ye.t_2("from") int from, @ye.t_2("size") int size, sd.d_2<? super ResponseWrapper<List<ArticleLiteResponse>>> $completion);

  @ye.f_2("audiobooks/search")
  Object searchAudioBooks(@ye.t_2("query") String query, @ye.t_2("from") int from, @ye.t_2("size") int size, sd.d_2<? super ResponseWrapper<List<AudioBookLiteResponse>>> $completion);

  @ye.f_2("episodes/search")
  Object searchEpisodes(@ye.t_2("query") String query, @ye.t_2("from") int from, @ye.t_2("size") int size, sd.d_2<? super ResponseWrapper<List<EpisodeLiteResponse>>> $completion);

  @ye.f_2("search/global")
  Object searchGlobal(@ye.t_2("query") String query, @ye.t_2("from") int from, @ye.t_2("size") int size, sd.d_2<? super EvviFenResponse> $completion);

  @ye.f_2("podcasts/search")
  Object searchPodcasts(@ye.t_2("query") String query, @ye.t_2("from") int from, @ye.t_2("size") int size, sd.d_2<? super ResponseWrapper<List<PodcastLiteResponse>>> $completion);

  /**
   * Unpaged. It takes a name parameter and returns a bare list.
   */
  @ye.f_2("/users/search")
  Object searchUsers(@ye.t_2("name") String name, sd.d_2<? super List<UserResponse>> $completion);

  /**
   * Sends the text under the parameter q, not query.
   */
  @ye.f_2("search/mention")
  Object searchMentions(@ye.t_2("q") String query, sd.d_2<? super MentionsResponse> $completion);

  /**
   * A boxed Integer, so callers may pass null for the limit.
   */
  @ye.f_2("users/suggestions")
  Object suggestUsers(@ye.t_2("limit") Integer num, sd.d_2<? super List<UserResponse>> $completion);
}
