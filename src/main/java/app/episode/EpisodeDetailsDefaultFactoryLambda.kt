/*
 * Picks the ViewModel factory for the episode screen from a lazily resolved store owner, so the
 * owner is only looked up when a factory is needed.
 */
package app.episode

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.telberia.podcast.modules.home.episode.presentation.EpisodeDetailsFragmentFragment

class EpisodeDetailsDefaultFactoryLambda(
    val fragment: EpisodeDetailsFragmentFragment,
    val backStackEntryLazy: Lazy<ViewModelStoreOwner>,
    val caseIndex: Int
) : () -> ViewModelProvider.Factory {
    // Every case uses the owner's factory and falls back to the fragment's own.
    override fun `invoke`(): ViewModelProvider.Factory {
        // Reading the Lazy here creates the owner on the first call and reuses it later.
        val navBackStackEntry: ViewModelStoreOwner = backStackEntryLazy.value
        return (navBackStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
