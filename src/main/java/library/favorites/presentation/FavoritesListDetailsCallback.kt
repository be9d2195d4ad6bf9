/*
 * UI callback for the favorites details fragment: caseIndex 0 calls popBackStack on
 * f_2.K(fragment), and any other value shows the status dialog if the host activity is a
 * MainActivity.
 */
package library.favorites.presentation

import com.bumptech.glide.f_2
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.library.favorites.presentation.FavoritesListDetailsFragment

class FavoritesListDetailsCallback(
  private val fragment: FavoritesListDetailsFragment,
  private val caseIndex : Int
) : Function0<Unit> {
  override fun invoke() {
      when(caseIndex){
          0->{
              f_2.K(fragment).popBackStack()
          }
          else->{
              (fragment.activity as? MainActivity)?.showStatusDialog()
          }
      }
  }
}
