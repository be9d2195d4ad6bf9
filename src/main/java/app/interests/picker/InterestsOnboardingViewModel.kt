package app.interests.picker

import androidx.lifecycle.ViewModel
import app.download.repo.DefaultDownloadRepo
import app.interests.ui.InterestItemData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Interests step of onboarding: at least [MIN_SELECTED] interests must be picked to go on. */
data class InterestsOnboardingUiState(
    val interests: List<InterestItemData> = emptyList(),
    val canContinue: Boolean = false,
    val finished: Boolean = false,
)

class InterestsOnboardingViewModel(
    private val libraryItems: DefaultDownloadRepo,
    private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _state = MutableStateFlow(InterestsOnboardingUiState())
    val state: StateFlow<InterestsOnboardingUiState> = _state.asStateFlow()

    fun setInterests(items: List<InterestItemData>) {
        _state.update { it.copy(interests = items, canContinue = items.count { i -> i.isSelected } >= MIN_SELECTED) }
    }

    fun toggle(id: String) {
        _state.update { s ->
            val list = s.interests.map { if (it.id == id) it.copy(isSelected = !it.isSelected) else it }
            s.copy(interests = list, canContinue = list.count { it.isSelected } >= MIN_SELECTED)
        }
    }

    /** Ends the step; ignored until enough interests are picked. */
    fun onContinue() {
        _state.update { if (it.canContinue) it.copy(finished = true) else it }
    }

    companion object {
        const val MIN_SELECTED = 3
    }
}
