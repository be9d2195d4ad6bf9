/*
 * Resolves a ViewModel provider factory on demand. It reads the lazily created owner first and
 * falls back to the fragment's own default factory. Both caseIndex branches behave identically.
 */
package app.episode.flow

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.i0_2
import com.telberia.podcast.modules.home.podcast.presentation.PodcastDetailsFragment

class PodcastViewModelOwnerProvider(
    val fragment: PodcastDetailsFragment,
    val lazyOwner: Lazy<*>,
    val caseIndex: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Reading value forces the lazy owner. A value that is not an i0_2 throws
                // ClassCastException here.
                val owner = lazyOwner.value as i0_2
                val idk = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                // Falls back to the fragment's factory when the owner does not supply a default
                // factory.
                return idk ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                val owner = lazyOwner.value as i0_2
                val idk = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return idk ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}
