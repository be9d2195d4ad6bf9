package skeletonscope

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.telberia.podcast.modules.library.favorites.presentation.FavoritesListDetailsFragment

/** Restart block of the favorites loading skeleton: composes it again with the caller's flags. */
class SkeletonRecomposer(
    private val fragment: FavoritesListDetailsFragment,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        fragment.EmptyPlaceholder(updateChangedFlags(changed or 1), composer)
    }
}
