/*
 * Reads and replaces per-playlist notification settings through the single path
 * my/notifications/playlists: GET returns playlists with a notification flag and PUT sends a list
 * of items, both as suspend calls.
 */
package app.playlists;

import app.device.EmptyResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.playlist.model.PlaylistNotificationItemBody;
import app.playlist.model.PlaylistWithNotificationFlagResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;

import retrofit2.http.PUT;

public interface PlaylistNotificationApi {
    @PUT("my/notifications/playlists")
    Object updatePlaylistNotifications(@Body List<PlaylistNotificationItemBody> list, Continuation<? super EmptyResponse> continuation);

    @GET("my/notifications/playlists")
    Object getPlaylistNotifications(Continuation<? super List<PlaylistWithNotificationFlagResponse>> continuation);
}
