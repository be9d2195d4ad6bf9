/*
 * Retrofit interface declaring the GET requests for home content. Tabs and the section list use
 * fixed relative paths, and the per-section content calls take a full URL from the caller through
 * @Url. Every method is a suspend function, so Kotlin callers supply the Continuation and receive
 * the decoded body as the declared generic type.
 */
package app.home.sections;

import com.telberia.podcast.modules.core.data.PaginationResponseWrapper;
import home.data.model.ArticleResponse;
import home.data.model.AudioBookResponse;
import home.data.model.EpisodeResponse;
import home.data.model.HomeTabsResponse;
import home.data.model.LiteSectionResponse;
import home.data.model.PlaylistResponse;
import home.data.model.PodcastLiteResponse;
import home.data.model.TimelineSectionResponse;
import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HomeApiService {
    @GET
    Object getTimelineSections(@Url String url, @Query("limit") int limit, @Query("page") long page, Continuation<? super PaginationResponseWrapper<List<ArticleResponse>>> continuation);

    @GET
    Object getAllPlaylists(@Url String url, Continuation<? super List<PlaylistResponse>> continuation);

    @GET
    Object getAllAudioBooks(@Url String url, @Query("limit") int limit, @Query("from") int from, Continuation<? super List<AudioBookResponse>> continuation);

    @GET
    Object getAllChannels(@Url String url, Continuation<? super List<PodcastLiteResponse>> continuation);

    @GET
    Object getAllEpisodes(@Url String url, @Query("limit") int limit, @Query("page") long page, Continuation<? super List<EpisodeResponse>> continuation);

    @GET
    Object getPlaylist(@Url String url, Continuation<? super TimelineSectionResponse> continuation);

    @GET("home/tabs")
    Object getTabs(@Query("sections_version") String sectionsVersion, Continuation<? super HomeTabsResponse> continuation);

    @GET("home/sections/v3")
    Object getSections(@Query("sections_version") String sectionsVersion, Continuation<? super List<LiteSectionResponse>> continuation);
}
