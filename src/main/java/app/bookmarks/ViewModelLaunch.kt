package app.bookmarks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * BuildersKt.launch$default over a view model's scope, as the search screens' click callbacks call it:
 * runs [block] in [viewModel]'s viewModelScope (cancelled when the view model is cleared).
 */
object ViewModelLaunch {
    @JvmStatic
    fun launch(viewModel: ViewModel, block: suspend () -> Unit): Job =
        viewModel.viewModelScope.launch { block() }
}
