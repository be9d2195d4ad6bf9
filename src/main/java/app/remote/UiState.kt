package app.remote

import com.telberia.podcast.modules.core.data.ResponseWrapper
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend's home-popup announcement (the name is the one RemoteMapper gives its remote data
 * source): the announcement to show now, in the backend's data envelope; data is null when there
 * is none. [active] true asks only for an announcement that is currently running.
 */
interface UiState {
    @GET("announcements/popup")
    suspend fun fetchAnnouncement(@Query("active") active: Boolean): ResponseWrapper<AnnouncementResponse?>
}
