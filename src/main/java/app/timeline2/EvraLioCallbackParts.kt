package app.timeline2

import Pd.J_2
import Pd.f0_2
import analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.downloads.EvraLioViewModel
import episodeactions.EvraLioToggleAction
import evralio.EvraLioResultStep
import evralio.EvraLioUpdateStep
import following.FollowingRepositoryHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import logging.LoggerProvider

/*
 * The listen-later list's view-model members that its callbacks (FragmentCallbackAdapter 16-19)
 * call: taking an item off the list, opening an item, an item's context action.
 */

/** The listen-later list on the server. */
class EvraLioRepository(private val holder: FollowingRepositoryHolder) {
    /** Takes [id] off the user's listen-later list; emits the id once done. */
    fun updateEpisode(id: String): Flow<Any?> = flow<Any?> {
        holder.repository.removePurchase(id)
        emit(id)
    }.flowOn(holder.dispatcher)
}

val EvraLioViewModel.repository: EvraLioRepository get() = EvraLioRepository(followingRepository)

/** An item of the list was opened: tracked as a click on a listen-later item. */
fun EvraLioViewModel.onEpisodeSelected(id: String) {
    (analytics.wrapped as AnalyticsTracker).track(AnalyticsEvent("click_listen_later_item", mapOf("content_id" to id)))
}

/**
 * An item's context action (episode id, action): a checked listen-later toggle takes the item off
 * the list; other actions are only logged.
 */
fun EvraLioViewModel.handleEpisodeAction(action: Pair<*, *>) {
    val id = action.first as String
    val episodeAction = action.second
    if (episodeAction is EvraLioToggleAction) {
        if (episodeAction.checked) {
            J_2(f0_2(repository.updateEpisode(id), EvraLioUpdateStep(this, id, null), 1), EvraLioResultStep(this, null, 1))
                .launchIn(viewModelScope)
        }
    } else {
        LoggerProvider.getLogger().log(tag, "Unhandled action $episodeAction")
    }
}
