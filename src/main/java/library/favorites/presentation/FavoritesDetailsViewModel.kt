/*
 * Screen view model for one favorites playlist: it builds the initial state from the "id"
 * navigation argument, starts loading that playlist as soon as it is constructed, and answers
 * media callbacks from MediaActionViewModel by pushing small reducer objects into the state.
 * Loaded data arrives through the flow built in loadPlaylist, whose stages are PlaylistFlowMapper,
 * PlaylistDataTransform and PlaylistErrorHandler, all bound to this instance. findMedia reads only
 * the episodes already held in state, so it succeeds only after a load has filled favoritesList.
 */
package library.favorites.presentation

import Pd.H0_2
import Pd.J_2
import Pd.f0_2
import Pd.k_2
import Td.e_2
import androidx.lifecycle.U_2
import androidx.lifecycle.X_2
import app.action.StateReducer
import app.episode.MediaAction
import app.episode.MediaActionViewModel
import app.episode.EpisodeDetailsDependencies
import app.follow.SectionMapper
import app.follow2.FollowToggleHandler
import app.follow2.RepositoryHolder
import app.home.model2.Episode
import app.playlist2.ActionStateUpdater
import app.playlist2.TextStateUpdater
import app.player3.PlayerSettingsViewModel
import app.ui.compose4.ScopeUpdateScope

class FavoritesDetailsViewModel(
  playlistRepositoryApp: RepositoryHolder,
  savedStateHandle: U_2,
  private val resourceProvider: PlayerSettingsViewModel,
  private val repository: FollowToggleHandler, private val dispatcher12: e_2,
  private val originFeedRepositoryApp: EpisodeDetailsDependencies
) : MediaActionViewModel<FavoritesPlaylistDetailsUIState>(originFeedRepositoryApp) {
  private val savedStateHandle: U_2
  private val favoritesRepository: RepositoryHolder

  private val logTag: String

  init {
    // Fields are assigned before loadPlaylist runs, because the load reads favoritesRepository.
    this.favoritesRepository = playlistRepositoryApp
    this.savedStateHandle = savedStateHandle
    this.logTag = "FavoritesDetailsViewModel"
    loadPlaylist()
  }

  override fun sendEvent(action: MediaAction) {
    updateStateInternal(false, ActionStateUpdater(action,19))
  }

  /**
   * Looks the id up among the current state's episodes and throws IllegalStateException both when
   * no list is loaded yet and when no episode matches.
   */
  override fun findMedia(id: String): Episode {
    return currentState().favoritesList
        ?.favoriteEpisodes
        ?.find { it.mediaContentData.id == id }
         ?: throw IllegalStateException("episode with $id can't be found")
  }

  override fun updateState(text: String, flag: Boolean) {
    updateStateQuietly(TextStateUpdater(19,text,flag))
  }

  override fun onIndexChanged(index: Int) {
    updateStateInternal(false, StateReducer(index,5))
  }

  // loads the list for the saved id and collects it in the view model scope
  fun loadPlaylist() {

    updateStateInternal(false,ScopeUpdateScope(9))

    val flow1 = H0_2.w(
        PlaylistFlowMapper(this, null),
        H0_2.x(
            k_2(SectionMapper(favoritesRepository.repository, currentState().favoritesPlaylistId,null))
        , favoritesRepository.dispatcher))

    H0_2.z(J_2(f0_2(
        H0_2.x(flow1, dispatcher12),PlaylistDataTransform(this, null), 1),
      PlaylistErrorHandler(this,null,0)), X_2.k(this))
  }

  override fun initialState(): FavoritesPlaylistDetailsUIState {

    val savedStateHandle10: U_2 = savedStateHandle

    // A missing key and a null value are rejected with separate messages, so only a non-null
    // String becomes the playlist id.
    if (!savedStateHandle10.a.containsKey("id")) {
      throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
    }
    else {
      var local187: Any? = savedStateHandle10.b("id")

      val local189: String? = local187 as String?
      if (local189 == null) {
        throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
      }

      val value385 = local189
      return FavoritesPlaylistDetailsUIState(value385,null,null, null,
          null,null, false,null,null)
    }
  }

  override fun tag(): String {
    return logTag
  }
}
