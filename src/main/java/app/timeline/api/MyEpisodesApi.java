package app.timeline.api;

import timeline.model.TimelineEpisodesResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface MyEpisodesApi {
    /**
     * Suspending Retrofit call; the Object return is either the response or the suspended marker.
     */
    @GET("timeline/my/episodes-only")
    Object fetchMyEpisodes(Continuation<? super TimelineEpisodesResponse> continuation);

}
