/*
 * Supplies the held PodcastDetailsFragment on invocation. Every caseIndex returns that same
 * fragment.
 */
package app.episode.flow

import com.telberia.podcast.modules.home.podcast.presentation.PodcastDetailsFragment

class PodcastFragmentProvider(
    val fragment: PodcastDetailsFragment,
    val caseIndex: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return fragment
            else -> return fragment
        }
    }
}
