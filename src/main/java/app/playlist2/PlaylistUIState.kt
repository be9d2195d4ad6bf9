/*
 * Immutable snapshot of what the playlist details screen renders: the playlist and its id, the
 * active episode's playback, follow and guest flags, header and edit modes, the dominant colour,
 * and one-shot events or effects to deliver. New states are built with copy, as the action handler
 * does. Equality is the data class's field-by-field comparison, but hashCode and toString are
 * written by hand and cover only the fields up to onShowNetworkError.
 */
package app.playlist2

import app.home.model2.Playlist
import app.ui.compose3.ScreenComposables
import app.events.UiEvent

data class PlaylistUIState(
    val playlistId: String,
    val playlist: Playlist? = null,

    val activeEpisodeId: String? = null,
    val isEpisodePlaying: Boolean = false,

    val isFollowUserEnabled: Boolean = false,
    val action: ScreenComposables? = null,
    val subscriptionEffect: ScreenComposables? = null,
    val delegateAction: UiEvent<*>? = null,
    val actionMessage: UiEvent<*>? = null,

    val dominantColor : Int? = null,

    val bookmarkAction: ScreenComposables? = null,
    val playlistFans: UiEvent<*>? = null,

    val requestNotificationPermission: UiEvent<*>? = null,
    val onSharePlaylist: UiEvent<*>? = null,

    val isHeaderCollapsed : Boolean = false,

    val isGuestUser : Boolean = false,
    val onShowNetworkError: UiEvent<*>? = null
    , val isLoadingMore: Boolean = false
    , val isEditMode: Boolean = false,
    val saveState: ScreenComposables? = null,
    val podcastsEvent: ScreenComposables? = null,
    val event: UiEvent<*>? = null,
    val toolbarRes: Int? = null,
) {
    // myProfile and redirectToEpisode are always null and only show up as fixed slots
    override fun hashCode(): Int {
        // A 31-based fold over the fields in declaration order, where each null field adds 0.
        var result = playlistId.hashCode() * 31
        // 961 is 31 squared, so the running sum passes through one extra empty step before
        // activeEpisodeId is added.
        result = (result + (playlist?.hashCode() ?: 0)) * 961
        result = (result + (activeEpisodeId?.hashCode() ?: 0)) * 31
        result = (result + isEpisodePlaying.hashCode()) * 31
        result = (result + isFollowUserEnabled.hashCode()) * 31
        // The same 961 step inserts an empty position between action and subscriptionEffect.
        result = (result + (action?.hashCode() ?: 0)) * 961
        result = (result + (subscriptionEffect?.hashCode() ?: 0)) * 31
        result = (result + (delegateAction?.hashCode() ?: 0)) * 31
        result = (result + (actionMessage?.hashCode() ?: 0)) * 31
        result = (result + (dominantColor?.hashCode() ?: 0)) * 31
        result = (result + (bookmarkAction?.hashCode() ?: 0)) * 31
        result = (result + (playlistFans?.hashCode() ?: 0)) * 31
        result = (result + (requestNotificationPermission?.hashCode() ?: 0)) * 31
        result = (result + (onSharePlaylist?.hashCode() ?: 0)) * 31
        result = (result + isHeaderCollapsed.hashCode()) * 31
        result = (result + isGuestUser.hashCode()) * 31
        // isLoadingMore, isEditMode, saveState, podcastsEvent, event and toolbarRes are left out,
        // so two states that differ only in those fields get the same hash but still compare
        // unequal.
        return result + (onShowNetworkError?.hashCode() ?: 0)
    }

    /**
     * Prints myProfile and redirectToEpisode as null, labels playlistFans as getPlaylistFans, and
     * leaves out the trailing fields.
     */
    override fun toString(): String =
        "PlaylistUIState(id=$playlistId, playlist=$playlist, myProfile=null, activeEpisodeId=$activeEpisodeId" +
            ", isEpisodePlaying=$isEpisodePlaying, isFollowUserEnabled=$isFollowUserEnabled, action=$action" +
            ", redirectToEpisode=null, subscriptionEffect=$subscriptionEffect, delegateAction=$delegateAction" +
            ", actionMessage=$actionMessage, dominantColor=$dominantColor, bookmarkAction=$bookmarkAction" +
            ", getPlaylistFans=$playlistFans, requestNotificationPermission=$requestNotificationPermission" +
            ", onSharePlaylist=$onSharePlaylist, isHeaderCollapsed=$isHeaderCollapsed, isGuestUser=$isGuestUser" +
            ", onShowNetworkError=$onShowNetworkError)"
}
