/*
 * Two state reducers in one class, chosen by caseIndex. Case 0 stores the held list with
 * isSubscribed flipped, so true becomes false; any other value stores the list unchanged and sets
 * action to ContentSettings.
 */
package library.favorites.presentation

import app.home.model2.FavoritesList
import h7.ContentSettings

class FavoritesUpdateReducer(
  private val favoritesList: FavoritesList,
  private val caseIndex : Int
) :
    Function1<FavoritesPlaylistDetailsUIState, FavoritesPlaylistDetailsUIState> {
  override fun invoke(p1: FavoritesPlaylistDetailsUIState): FavoritesPlaylistDetailsUIState {
      when(caseIndex){
          0->{
               return p1.copy(favoritesList = favoritesList.copy(isSubscribed = !favoritesList.isSubscribed))
          }
          else->{
              return p1.copy(favoritesList = favoritesList, action = ContentSettings)
          }
      }
  }
}
