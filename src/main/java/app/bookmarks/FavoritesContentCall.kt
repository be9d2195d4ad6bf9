package app.bookmarks

import androidx.compose.runtime.Composer
import com.telberia.podcast.modules.library.favorites.presentation.FavoritesListDetailsFragment
import com.telberia.podcast.modules.library.favorites.presentation.FragmentContent

/** The favorites list details screen (ActionLambda kind 16): the fragment's content composed here. */
fun FavoritesListDetailsFragment.Content(changed: Int, composer: Composer) =
    FragmentContent(16, this, requireView()).invoke(composer, changed)
