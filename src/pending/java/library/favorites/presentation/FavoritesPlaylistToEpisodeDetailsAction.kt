package library.favorites.presentation

import android.os.Bundle
import com.telberia.podcast.R
import navigation.A_2

class FavoritesPlaylistToEpisodeDetailsAction
    (public val id: String) : A_2 {
  override fun b(): Int {
    return R.id.action_favoritesPlaylistDetailsFragment_to_episodeDetailsFragment
  }

  override fun a(): Bundle {
    var local0 = Bundle()
    local0.putString("id", this.id)
    // withAutoPlay is fixed at false and is not a field.
    local0.putBoolean("withAutoPlay", false)
    return local0
  }

  // Only id is compared; withAutoPlay is the same constant for every instance.
  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is  FavoritesPlaylistToEpisodeDetailsAction) {
      return false
    }
    return this.id == other.id
  }

  public override fun hashCode(): Int {
    // The constant false is folded into the hash, so equal ids always give equal hashes.
    return this.id.hashCode() * 31 + java.lang.Boolean.hashCode(false)
  }

  public override fun toString(): String {
    return "ActionFavoritesPlaylistDetailsFragmentToEpisodeDetailsFragment(id=" + this.id + "" +
        ", withAutoPlay=false)"
  }
}
