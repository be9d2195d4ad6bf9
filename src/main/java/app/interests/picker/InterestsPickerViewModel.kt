package app.interests.picker

import androidx.lifecycle.ViewModel
import api.social.DefaultEpisodeRepo
import app.interests.ui.InterestItemData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The interests picker: the offered interests and which are selected. */
data class InterestsPickerUiState(
    val interests: List<InterestItemData> = emptyList(),
    val canSubmit: Boolean = false,
)

class InterestsPickerViewModel(
    private val interestsPickerSource: DefaultEpisodeRepo,
    private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _state = MutableStateFlow(InterestsPickerUiState())
    val state: StateFlow<InterestsPickerUiState> = _state.asStateFlow()

    fun setInterests(items: List<InterestItemData>) {
        _state.value = InterestsPickerUiState(items, items.any { it.isSelected })
    }

    fun toggle(id: String) {
        _state.update { s ->
            val list = s.interests.map { if (it.id == id) it.copy(isSelected = !it.isSelected) else it }
            s.copy(interests = list, canSubmit = list.any { it.isSelected })
        }
    }

    fun selectedIds(): List<String> = _state.value.interests.filter { it.isSelected }.map { it.id }
}
