package A9

import app.episode.MediaActionViewModel

/**
 * R8-merged history list item callbacks bound to the history view model: 0 = an item's click, which opens that
 * episode (navigateToEpisode with the item's id); 1 = an item's long click, for which the view model has no
 * action yet (it fails loudly rather than doing nothing).
 */
class F_2(
    @JvmField val viewModel: MediaActionViewModel<*>?,
    @JvmField val which: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (which) {
            0 -> checkNotNull(viewModel) { "A9.F_2: no view model resolved" }.navigateToEpisode(p1 as String)
            else -> error("A9.F_2($which): ${viewModel?.javaClass?.name} has no long-click action for $p1")
        }
    }
}
