/*
 * Declares Retrofit endpoints for reading playlists, suggestions, comments and likes, and for
 * liking, following and posting timeline comments. Each method takes a Kotlin Continuation, so
 * callers use it as a suspend function and get the decoded body type named in that Continuation.
 * Paths are relative and resolve against the base URL of the Retrofit instance that builds this
 * interface.
 */
package app.playlists;

import app.device.EmptyResponse;

import api.social.CommentRequestBody;

import home.data.model.IsLikedResponse;
import home.data.model.PlaylistCommentsWrapperResponse;
import home.data.model.PlaylistResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.playlist.model.CheckPlaylistsSubscriptionRequestBody;
import app.playlist.model.PlaylistFansResponse;
import app.playlist.model.PlaylistsRequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface PlaylistApi {
    @GET("playlists/suggestions")
    Object getSuggestedPlaylists(Continuation<? super List<PlaylistResponse>> continuation);

    /**
     * playlist_id fills the path and limit is always sent, while Retrofit leaves a null cursor out
     * of the query string, so a call without a cursor sends only limit.
     */
    @GET("playlists/{playlist_id}/comments")
    Object getPlaylistComments(@Path("playlist_id") String str, @Query("limit") int i, @Query("cursor") Long l, Continuation<? super PlaylistCommentsWrapperResponse> continuation);

    @PUT("playlists/{playlist_id}/like")
    Object likePlaylist(@Path("playlist_id") String str, Continuation<? super EmptyResponse> continuation);

    @retrofit2.http.DELETE("playlists/{playlist_id}/like")
    Object unlikePlaylist(@Path("playlist_id") String str, Continuation<? super EmptyResponse> continuation);

    @GET("playlists/{playlist_id}")
    Object getPlaylist(@Path("playlist_id") String str, Continuation<? super PlaylistResponse> continuation);

    @PUT("playlists/follow")
    Object followPlaylist(@Body PlaylistsRequestBody playlistsRequestBody, Continuation<? super EmptyResponse> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "playlists/follow")
    Object unfollowPlaylist(@Body PlaylistsRequestBody playlistsRequestBody, Continuation<? super EmptyResponse> continuation);

    /**
     * The request body goes out with PUT, and the reply is decoded as a bare list of strings
     * rather than a wrapper object.
     */
    @PUT("playlists/follow/check")
    Object checkPlaylistFollows(@Body CheckPlaylistsSubscriptionRequestBody checkPlaylistsSubscriptionRequestBody, Continuation<? super List<String>> continuation);

    @GET("playlists/{playlist_id}/is-liked")
    Object isPlaylistLiked(@Path("playlist_id") String str, Continuation<? super IsLikedResponse> continuation);

    @GET("playlists/{playlist_id}/likes")
    Object getPlaylistLikes(@Path("playlist_id") String str, @Query("limit") int i, Continuation<? super PlaylistFansResponse> continuation);

    /**
     * Unlike the other methods, this path takes no playlist_id, so everything the server needs
     * must travel inside CommentRequestBody.
     */
    @POST("timeline/comments/v2")
    Object postTimelineComment(@Body CommentRequestBody commentRequestBody, Continuation<? super EmptyResponse> continuation);
}
