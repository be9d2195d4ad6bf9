package podcast.search;

import com.telberia.podcast.modules.core.data.ResponseWrapper;
import home.data.model.EpisodeLiteResponse;
import home.data.model.PodcastLiteResponse;

import java.util.List;

public interface SearchApiV2 {
  /**
   * The result type is fixed in the path, so only query, from and size vary per call.
   */
  @ye.f_2("search?type=episode")
  Object searchEpisodesV2(@ye.t_2("query") String query, @ye.t_2("from") int from, @ye.t_2("size") int size, sd.d_2<? super ResponseWrapper<List<EpisodeLiteResponse>>> $completion);

  @ye.f_2("search?type=podcast")
  Object searchPodcastsV2(@ye.t_2("query") String query, @ye.t_2("from") int from, @ye.t_2("size") int size, sd.d_2<? super ResponseWrapper<List<PodcastLiteResponse>>> $completion);
}
