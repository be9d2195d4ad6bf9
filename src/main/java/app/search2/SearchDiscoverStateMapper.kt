/*
 * Maps a SearchDiscoverState into a SearchDiscoverUIModel inside an r_2 subclass built from a view
 * model and a y_2 context. F rebuilds the section models through z0 only when sections,
 * activeEpisodeId or isEpisodePlaying differ from a, or when canReuse is false. Otherwise it takes
 * a().sections. The remaining fields depend on whether sections exist and on action.
 */
package app.search2

import android.support.v4.media.session.e0
import android.support.v4.media.session.r_2
import androidx.appcompat.app.z
import app.common.BaseViewModel
import app.search.SearchDiscoverState
import com.bumptech.glide.e_2.Companion.z0
import h7.ContentState
import uistate.EmptyState
import h7.ErrorMessageState
import uistate.Loading
import Md.y_2

class SearchDiscoverStateMapper(
    viewModel: BaseViewModel<*>,
    coroutineContext: y_2,
) : r_2<SearchDiscoverState, SearchDiscoverUIModel>(viewModel, coroutineContext) {
    override fun F(uiState: SearchDiscoverState, canReuse: Boolean): SearchDiscoverUIModel {
        with(uiState) {
            val hasSections = sections != null
            val sectionsEqual = sections == a.sections
            val sectionsUnchanged = sectionsEqual
            // The previous section models are reused while sections and playback state stay the same
            val sectionModels = if (!sectionsUnchanged || !canReuse || activeEpisodeId != a.activeEpisodeId || isEpisodePlaying != a.isEpisodePlaying) {
                // Null sections give an empty list without calling z0.
                sections?.let { z0(activeEpisodeId, it, isEpisodePlaying) } ?: emptyList()
            } else {
                a().sections
            }

            // When sections are present this always gives ContentState; without them, Loading
            // takes priority over an error.
            val showScreenState = if (!hasSections && action is Loading) {
                EmptyState
            } else if (!hasSections && action.e0() != null) {
                ErrorMessageState(action.e0()!!)
            } else {
                ContentState
            }

            // An error reaches showError only when sections already exist; without sections it
            // shows as ErrorMessageState instead.
            val showError = (if (hasSections) {
                action.e0()
            } else {
                null
            })?.z()

            val showRefreshing = hasSections && action is Loading

            return SearchDiscoverUIModel(
                sections = sectionModels,
                showScreenState = showScreenState,
                showError = showError,
                showRefreshing = showRefreshing,
                delegateAction = delegateAction,
                actionMessage = actionMessage,
            )
        }
    }
}
