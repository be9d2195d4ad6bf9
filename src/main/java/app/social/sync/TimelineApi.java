/*
 * Retrofit interface for the timeline endpoints. Every method ends in a Continuation, which is the
 * Java form of a Kotlin suspend function, and produces the body type named in that Continuation.
 * Paths are relative to the Retrofit base URL.
 */
package app.social.sync;

import app.device.EmptyResponse;

import timeline.model.AddCommentInteractionRequestBody;
import timeline.model.DeleteCommentInteractionRequestBody;
import timeline.model.PublicTimelineUnreadCountResponse;
import timeline.model.ResetPublicTimelineUnreadCountBody;
import timeline.model.ResetPublicTimelineUnreadCountResponse;
import timeline.model.TimelineCountResponse;
import timeline.model.TimelineFeedResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TimelineApi {
    @GET("timeline/{event_id}/interactions")
    Object getEventInteractions(
            @Path("event_id") String eventId,
            @Query("limit") int limit,
            Continuation<? super CommentInteractionsResponse> cb
    );

    /**
     * Retrofit leaves a null cursor out of the query string, so such a request sends only limit.
     */
    @GET("timeline/my/v4")
    Object getMyTimeline(
            @Query("limit") int limit,
            @Query("cursor") Long cursor,
            Continuation<? super TimelineFeedResponse> cb
    );

    /**
     * The Java parameter is named filter but is sent as the after query parameter; a null value
     * omits it.
     */
    @GET("timeline/my-count")
    Object getMyCount(
            @Query("after") String filter,
            Continuation<? super TimelineCountResponse> cb
    );

    /**
     * page is a primitive long and cannot be null, so unlike cursor it is always present in the
     * query.
     */
    @GET("timeline/public-timeline/v2")
    Object getPublicTimeline(
            @Query("limit") int limit,
            @Query("page") long page,
            Continuation<? super TimelineFeedResponse> cb
    );

    @GET("timeline/public-timeline/unread-count")
    Object getPublicUnreadCount(Continuation<? super PublicTimelineUnreadCountResponse> cb);

    @POST("timeline/comments/interaction")
    Object postCommentInteraction(
            @Body AddCommentInteractionRequestBody body,
            Continuation<? super EmptyResponse> cb
    );

    @PUT("timeline/public-timeline/reset-unread-count")
    Object resetPublicUnreadCount(
            @Body ResetPublicTimelineUnreadCountBody body,
            Continuation<? super ResetPublicTimelineUnreadCountResponse> cb
    );

    @HTTP(hasBody = true, method = "DELETE", path = "timeline/comments/interaction")
    Object deleteCommentInteraction(
            @Body DeleteCommentInteractionRequestBody body,
            Continuation<? super EmptyResponse> cb
    );
}
