package app.interests.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import api.social.DefaultEpisodeRepo
import app.episode.EpisodeStateUseCase
import app.player2.PlayerStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Interests screen: the user picks up to [maxSelectedCount] interests; the screen's lambdas
 * (MultiLambda 10/11, LambdaDispatcher 15) toggle items and redirect through [onRedirect].
 * The ids chosen before come from the navigation argument "selected_interests".
 */
class InterestsViewModel(
    private val interestsSource: DefaultEpisodeRepo,
    private val savedStateHandle: SavedStateHandle,
    private val episodeStateUseCase: EpisodeStateUseCase,
    private val episodesUseCase: DefaultEpisodeRepo,
    private val defaultDispatcher2: CoroutineDispatcher,
    private val playerEvents: PlayerStore,
) : ViewModel() {

    val maxSelectedCount: Int = savedStateHandle.get<Int>("max_interests") ?: MAX_SELECTED

    private val _state = MutableStateFlow(
        InterestsUIState(emptyList(), emptyList(), false, false, null, null, null)
    )
    val state: StateFlow<InterestsUIState> = _state.asStateFlow()

    /** Shows [items] as both the current and the saved selection. */
    fun setInterests(items: List<InterestItemData>) {
        val preselected = savedStateHandle.get<Array<String>>("selected_interests")?.toSet().orEmpty()
        val list = items.map { if (it.id in preselected) it.copy(isSelected = true) else it }
        _state.update {
            it.copy(interestsList = list, originalList = list, hasUserChangedSelection = false,
                hasMinimumInterests = list.count { i -> i.isSelected } >= maxSelectedCount)
        }
    }

    /** Selects or unselects one interest; a new selection past the maximum is ignored. */
    fun toggle(id: String) {
        _state.update { s ->
            val selected = s.interestsList.count { it.isSelected }
            val list = s.interestsList.map {
                if (it.id != id) it
                else if (!it.isSelected && selected >= maxSelectedCount) it
                else it.copy(isSelected = !it.isSelected)
            }
            s.copy(
                interestsList = list,
                hasUserChangedSelection = list.map { it.isSelected } != s.originalList.map { it.isSelected },
                hasMinimumInterests = list.count { it.isSelected } >= maxSelectedCount,
            )
        }
    }

    fun onRedirect(unit: Unit) {
        _state.update { it.copy(dismissRedirection = null) }
    }

    /** Ids of the selected interests, as the save request sends them. */
    fun selectedIds(): List<String> = _state.value.interestsList.filter { it.isSelected }.map { it.id }

    companion object {
        const val MAX_SELECTED = 3
    }
}
