/*
 * Starts background work for the podcast details view model. Kind 0 sends a notification setting
 * for the current id, and any other kind reloads an already loaded series. Each path builds a cold
 * flow, attaches handlers for results, start and failures, and launches it in the view model
 * scope. So invoke returns before any result arrives, and the work stops when that scope is
 * cancelled.
 */
package app.prinolin

import androidx.lifecycle.viewModelScope
import app.errors.FlowErrorHandler
import app.flow.TransformFlow
import app.state.SetPrinoLinLoaded
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import podcast.params.IdWithNotification

// Runs one of two actions on the view model, chosen by kind.
class PodcastDetailsLoadAction(private val viewModel: PrinoLinViewModel, private val kind: Int) :
        () -> Unit {

            override operator fun invoke() {
        when (kind) {
            0 -> {
                // The flag is true only for a loaded series that is not muted
                val params = IdWithNotification(
                        viewModel.currentState().id,
                        viewModel.currentState().podcast.let { it != null && !it.isMuted })
                val notifications = viewModel.notificationRepository
                val items = listOf(params)
                // The update runs on the notification repository's own dispatcher, and
                // FlowErrorHandler catches any failure so it does not escape into the scope.
                flow { emit(notifications.updateNotifications(items)) }
                        .flowOn(notifications.dispatcher)
                        .onEach(NotificationsUpdatedHandler(viewModel))
                        .catch(FlowErrorHandler(5))
                        .launchIn(viewModel.viewModelScope)
            }
            else -> {
                // Throws when no podcast is in the state yet, so this branch needs the series to
                // be loaded beforehand.
                val prinoLin = viewModel.currentState().podcast
                        ?: throw IllegalStateException("illegal state prinoLin can't be null")
                if (!prinoLin.isSubscribed) {
                    // Follow status is fetched only for a series that is not subscribed, and this
                    // runs alongside the reload started below.
                    TransformFlow(viewModel.loadFollowStatus(), 14)
                            .onEach(FollowStatusHandler(viewModel))
                            .onStart(FollowStatusLoading(viewModel))
                            .catch(HandlePodcastDetailsError(viewModel, 5))
                            .flowOn(viewModel.ioDispatcher)
                            .launchIn(viewModel.viewModelScope)
                }
                viewModel.updateState(false, SetPrinoLinLoaded(prinoLin, 8))
                val series = viewModel.currentState().podcast!!
                val id1 = series.id
                // A subscribed series is loaded through the navigator's data source on that use
                // case's dispatcher, and any other series through repository.loadItems. Both
                // results go to SetSeriesResult.
                val get = if (series.isSubscribed) {
                    val useCase = viewModel.navigator
                    val dataSource = useCase.repository.dataSource
                    flow { emit(dataSource.loadPrinoLin(id1)) }.flowOn(useCase.dispatcher)
                } else {
                    viewModel.repository.loadItems(id1)
                }
                get.onEach(SetSeriesResult(viewModel))
                        .catch(HandlePodcastDetailsError(viewModel, 6)).launchIn(viewModel.viewModelScope)
            }
        }
    }
}
