/*
 * Immutable state of the favorites playlist details screen. Only favoritesPlaylistId is required;
 * the rest start null or false and are replaced through copy, as FavoritesUpdateReducer does.
 */
package library.favorites.presentation

import app.home.model2.FavoritesList
import app.ui.compose3.ScreenComposables
import app.events.UiEvent

data class FavoritesPlaylistDetailsUIState(
  val favoritesPlaylistId: String,
  val favoritesList: FavoritesList?,
  val redirectToEpisode: UiEvent<*>?,
  val action: ScreenComposables?,
  val subscriptionEffect: ScreenComposables?,
  val activeEpisodeId: String?,
  val isEpisodePlaying:  Boolean,
  val actionMessage: UiEvent<*>?,
  val delegateAction: UiEvent<*>?,
  val scrollAt: Any? = null, val loadEvent: Any? = null, val item: Any? = null,
)
