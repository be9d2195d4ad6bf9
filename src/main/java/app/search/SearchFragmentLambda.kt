/*
 * Runs a deferred fragment task chosen by variant: 0 builds a SearchUiStateMapper, and any other
 * value opens the status dialog.
 */
package app.search

import app.search2.SearchUiStateMapper
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.search.presentation.SearchFragment

class SearchFragmentLambda(
    private val fragment: SearchFragment,
    private val variant: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (variant) {
            0 -> SearchUiStateMapper(fragment.viewModel, fragment.dispatcher)
            else -> {
                (fragment.activity as? MainActivity)?.showStatusDialog()
                // The dialog is skipped when the activity is null or not a MainActivity.
                Unit
            }
        }
    }
}
