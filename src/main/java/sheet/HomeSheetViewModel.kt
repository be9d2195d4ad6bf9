package sheet

import androidx.lifecycle.ViewModel
import app.home.model.SectionListingUIModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The section the home bottom sheet shows; null while the sheet has nothing to show. */
class HomeSheetViewModel : ViewModel() {

    private val sectionState = MutableStateFlow<SectionListingUIModel?>(null)
    val section: StateFlow<SectionListingUIModel?> = sectionState.asStateFlow()

    fun show(section: SectionListingUIModel) {
        sectionState.value = section
    }

    fun clear() {
        sectionState.value = null
    }
}
