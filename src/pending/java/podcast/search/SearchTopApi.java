package podcast.search;

import home.data.model.EpisodeResponse;
import home.data.model.PlaylistResponse;
import home.data.model.PodcastResponse;

import java.util.List;

/**
 * Parameterless suspend calls. Each resolves to a bare list, not a ResponseWrapper.
 */
public interface SearchTopApi {
    @ye.f_2("search/active-playlists")
    Object fetchActivePlaylists(sd.d_2<? super List<PlaylistResponse>> continuation);

    @ye.f_2("search/most-followed-podcasts")
    Object fetchMostFollowedPodcasts(sd.d_2<? super List<PodcastResponse>> continuation);

    @ye.f_2("search/top-listened-today")
    Object fetchTopListenedToday(sd.d_2<? super List<EpisodeResponse>> continuation);
}
