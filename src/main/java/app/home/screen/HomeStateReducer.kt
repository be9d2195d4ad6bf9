/*
 * Bundles many small one-argument lambdas into one class, where the kind given at construction
 * picks the branch that invoke runs. Each branch casts the untyped argument to the type it
 * expects. It then makes a new UI state through copy with one or two fields changed, tests a
 * section type or item type, unwraps a timeline item, or returns a modifier. An argument of the
 * wrong type makes the cast throw ClassCastException, so each instance must only be given values
 * of its own branch's type.
 */
package app.home.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.telberia.podcast.modules.home.domain.SectionType
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.PodcastEpisode
import app.home.model2.SectionItem
import app.home.model2.TimelineFeedSectionItem
import app.home.model.PodcastItemUIModel as FilteredState
import app.common.state.Loaded as DoneAction
import uistate.LoadingAction
import app.events.UiEvent

class HomeStateReducer(
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as String
                return Unit
            }
            1 -> {
                // Throws NullPointerException when the author has no episode, so this branch only
                // suits items known to carry one.
                return (p1 as TimelineFeedSectionItem).author.episode()!!
            }
            2 -> {
                return (p1 as TimelineFeedSectionItem).author.isPremium()
            }
            3 -> {
                return (p1 as SectionType).isPlayable()
            }
            4 -> {
                return (p1 as HomeUiState).copy(pendingEvent = null)
            }
            5 -> {
                return (p1 as HomeUiState).copy(refreshingAction = LoadingAction)
            }
            6 -> {
                return (p1 as HomeUiState).copy(userAction = LoadingAction)
            }
            7 -> {
                // Settles a refresh: LoadingAction becomes DoneAction, while any other value,
                // including null or DoneAction itself, becomes null.
                return (p1 as HomeUiState).copy(refreshingAction = if ((p1 as HomeUiState).refreshingAction is LoadingAction) DoneAction else null)
            }
            8 -> {
                return (p1 as SectionType).equals(SectionType.Playlist)
            }
            9 -> {
                return (p1 as SectionType).equals(SectionType.Podcast)
            }
            10 -> {
                return (p1 as HomeUiState).copy(loadMoreAction = LoadingAction)
            }
            11 -> {
                return (p1 as HomeUiState).copy(dialogEvent = null)
            }
            12 -> {
                // Marks the user action done and clears the pending flag in a single copy, so no
                // state is emitted with only one of them changed.
                return (p1 as HomeUiState).copy(isActionPending = false, userAction = DoneAction)
            }
            13 -> {
                // The cast throws unless the item is a PodcastEpisode, which kind 14 tests without
                // throwing.
                return (p1 as SectionItem) as PodcastEpisode
            }
            14 -> {
                return p1 is PodcastEpisode
            }
            15 -> {
                return (p1 as SectionItem) as Article
            }
            16 -> {
                return p1 is Article
            }
            17 -> {
                return (p1 as SectionItem) as AudioBook
            }
            18 -> {
                return p1 is AudioBook
            }
            19 -> {
                return (p1 as HomeUiState).copy(uiEvent = UiEvent(null, Unit))
            }
            20 -> {
                // Positional copy replaces RandomEpisodeUiState's first constructor parameter:
                // kind 20 sets it to LoadingAction, and kinds 21 and 22 set it to null.
                return (p1 as RandomEpisodeUiState).copy(LoadingAction)
            }
            21 -> {
                return (p1 as RandomEpisodeUiState).copy(null)
            }
            22 -> {
                return (p1 as RandomEpisodeUiState).copy(null)
            }
            23 -> {
                return (p1 as RecommendedShowsUiState).copy(subscriptionAction = LoadingAction)
            }
            24 -> {
                return (p1 as RecommendedShowsUiState).copy(onFinishOnBoarding = UiEvent(null, Unit))
            }
            25 -> {
                val item = p1 as FilteredState
                // Rebuilds the item with isSelected flipped. For example, a selected item comes
                // back unselected with the same id, image and title.
                return FilteredState(item.id, item.imgURL, item.title, !item.isSelected)
            }
            26 -> {
                return (p1 as RecommendedShowsUiState).copy(onFinishOnBoarding = UiEvent(null, Unit), subscriptionAction = DoneAction)
            }
            27 -> {
                return (p1 as SectionListUiState).copy(refreshingAction = LoadingAction)
            }
            28 -> {
                return (p1 as Modifier).padding(top = 5.dp)
            }
            else -> {
                p1 as DrawScope
                return Unit
            }
        }
    }

}
