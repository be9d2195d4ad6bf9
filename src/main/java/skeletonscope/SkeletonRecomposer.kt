package skeletonscope

import androidx.compose.runtime.Composer
import com.telberia.podcast.modules.library.favorites.presentation.FavoritesListDetailsFragment

/** Restart block of the favorites loading skeleton: composes it again with the caller's flags. */
class SkeletonRecomposer(
    private val fragment: FavoritesListDetailsFragment,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        fragment.EmptyPlaceholder(V.d_2.V(changed or 1), composer)
    }
}
