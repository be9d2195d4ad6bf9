/*
 * Holds only a BookAuthorDataResponse repository, and data-class equality and hashing use just
 * that.
 */
package app.actions

import app.playlist.BookAuthorDataResponse
import app.ui4.PodcastComposables

data class GetPlaylistComments(
    val repository: BookAuthorDataResponse
) : PodcastComposables()
