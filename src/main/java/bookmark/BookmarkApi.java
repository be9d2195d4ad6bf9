/*
 * Retrofit service for bookmarks under my/bookmarks, with a podcasts path and an episodes path.
 * Each path has a GET that returns a list of lite responses, a POST that adds an item described by
 * its request body, and a DELETE that removes one. Every method is a suspend function, so its
 * Object return is either the response or the suspension marker.
 */
package bookmark;

import app.device.EmptyResponse;
import app.evralio.model.AddEpisodeToEvraLioRequestBody;
import app.evralio.model.AddPodcastToEvraLioRequestBody;
import app.evralio.model.DeleteEpisodeFromEvraLioRequestBody;
import app.evralio.model.DeletePodcastFromEvraLioRequestBody;

import home.data.model.EpisodeLiteResponse;
import home.data.model.PodcastLiteResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

public interface BookmarkApi {
    @GET(value="my/bookmarks/podcasts")
    Object getBookmarkedPodcasts(Continuation<? super java.util.List<PodcastLiteResponse>> continuation);

    @GET(value="my/bookmarks/episodes")
    Object getBookmarkedEpisodes(Continuation<? super java.util.List<EpisodeLiteResponse>> continuation);

    @POST(value="my/bookmarks/podcasts")
    Object addPodcastBookmark(@Body AddPodcastToEvraLioRequestBody addPodcastToEvraLioRequestBody, Continuation<? super EmptyResponse> continuation);

    @POST(value="my/bookmarks/episodes")
    Object addEpisodeBookmark(@Body() AddEpisodeToEvraLioRequestBody addEpisodeToEvraLioRequestBody, Continuation<? super EmptyResponse> continuation);

    @HTTP(hasBody=true, method="DELETE", path="my/bookmarks/podcasts")
    Object deletePodcastBookmark(@Body DeletePodcastFromEvraLioRequestBody deletePodcastFromEvraLioRequestBody, Continuation<? super EmptyResponse> continuation);

    @HTTP(hasBody=true, method="DELETE", path="my/bookmarks/episodes")
    Object deleteEpisodeBookmark(@Body DeleteEpisodeFromEvraLioRequestBody deleteEpisodeFromEvraLioRequestBody, Continuation<? super EmptyResponse> continuation);
}
