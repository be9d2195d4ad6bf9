/*
 * Provides two deferred actions bound to a SearchDiscoverFragment. Index 0 builds a
 * SearchDiscoverStateMapper from the fragment's view model and dispatcher, and any other index
 * asks the hosting activity to show its status dialog.
 */
package app.search

import app.search2.SearchDiscoverStateMapper
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.search.presentation.SearchDiscoverFragment
import kotlin.jvm.functions.Function0

class SearchDiscoverFunction(private val fragment: SearchDiscoverFragment, private val switchIndex: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (switchIndex) {
            0 -> {
                val viewModel: SearchDiscoverViewModel = fragment.getViewModel()
                val dispatcher = fragment.dispatcher
                return SearchDiscoverStateMapper(viewModel, dispatcher)
            }
            else -> {
                val activity = fragment.activity
                // as? gives null when there is no activity or the host is a different activity,
                // and the dialog call is then skipped.
                val mainActivity = activity as? MainActivity
                mainActivity?.showStatusDialog()
                return Unit
            }
        }
    }
}
