/*
 * Supplies the stored TimelineFeedsFragment as a no-argument function. Both selector branches
 * return the same fragment, so the selector never changes the result.
 */
package app.timeline2

import com.telberia.podcast.modules.timeline.presentation.TimelineFeedsFragment

class FragmentProvider(
    private val fragment: TimelineFeedsFragment,
    private val selector: Int
) : Function0<TimelineFeedsFragment> {
    override operator fun invoke(): TimelineFeedsFragment {
        return when (selector) {
            0 -> this.fragment
            else -> this.fragment
        }
    }
}
