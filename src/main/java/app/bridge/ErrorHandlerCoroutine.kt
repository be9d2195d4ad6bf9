/*
 * Acts as the predicate for a flow's retryWhen. On each upstream failure it casts the shared
 * receiver to the view model that labelIndex picks and turns the cause into a message. It writes
 * that message into the view model's state, emits a value to the collector below retryWhen, then
 * returns true. The receiver and index are fixed at construction, so one instance serves one view
 * model. In the podcast case it also reports failed episode searches to analytics.
 */
package app.bridge

import app.actions2.CommentViewModel
import app.analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import app.prinolin.PrinoLinViewModel
import app.auth3.HandleException
import app.common.BaseViewModel
import app.episode.flow.PodcastViewModel
import app.errors.ErrorMessageReducer
import app.main.StateReducer
import app.main.ValueStateReducer
import app.search.SearchViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Retry handler shared by several view models: it reports the failure to the owning
 * view model, emits the resulting value and always asks the flow to retry.
 */
class ErrorHandlerCoroutine(
    private val receiver: BaseViewModel<*>,
    private val labelIndex: Int
) : suspend (FlowCollector<Nothing>, Throwable, Long) -> Boolean {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Nothing>, cause: Throwable, attempt: Long): Boolean {
        // retryWhen hands over a collector typed Nothing; widening it to Any? lets each branch
        // emit its own state object, or Unit, downstream.
        val flowCollector = collector as FlowCollector<Any?>
        // labelIndex must match the receiver type or the cast throws ClassCastException; every
        // index above 3 is taken as PrinoLinViewModel.
        when (labelIndex) {
            0 -> {
                val usernameViewModel = receiver as UsernameViewModel
                // Validation failures, the HandleException subtypes, get a resource id from the
                // companion's errorMessageRes; any other cause goes through commonFailureMessage.
                val state = if (cause is HandleException) {
                    UsernameViewModel.errorMessageRes(cause)
                } else {
                    usernameViewModel.commonFailureMessage(cause)
                }
                usernameViewModel.updateWithDelayedReset(true, ValueStateReducer(state, 1), StateReducer(5))
                // The other branches emit the state returned by updateAndReturn, but this one
                // emits Unit. In UsernameViewModel that value arrives below onEach, so it does not
                // set validateUsernameAction.
                flowCollector.emit(Unit)
            }
            1 -> {
                val searchViewModel = receiver as SearchViewModel
                val message = searchViewModel.errorMessage(cause)
                val state = searchViewModel.updateAndReturn(ErrorMessageReducer(message, 4))
                flowCollector.emit(state)
            }
            2 -> {
                val commentViewModel = receiver as CommentViewModel
                val message = commentViewModel.errorMessage(cause)
                val state = commentViewModel.updateAndReturn(ErrorMessageReducer(message, 17))
                flowCollector.emit(state)
            }
            3 -> {
                val podcastViewModel = receiver as PodcastViewModel
                val message = podcastViewModel.commonFailureMessage(cause)
                val state = podcastViewModel.updateAndReturn(ErrorMessageReducer(message, 22))
                flowCollector.emit(state)

                val analytics = podcastViewModel.analytics
                // A podcast with no title is sent as an empty show_name. Both values are read
                // after the error update above has been applied.
                val showName = podcastViewModel.currentState().podcast?.title
                val searchQuery = podcastViewModel.currentState().searchQuery
                // Only failed searches with an actual query are reported
                if (!searchQuery.isBlank()) {
                    (analytics.eventHolder.tracker as AnalyticsTracker).track(
                        AnalyticsEvent(
                            "search_episode",
                            mapOf(
                                "show_name" to (showName ?: ""),
                                "search_query" to searchQuery,
                                "search_status" to "failed"
                            )
                        )
                    )
                }
            }
            else -> {
                val seriesViewModel = receiver as PrinoLinViewModel
                val message = seriesViewModel.commonFailureMessage(cause)
                val state = seriesViewModel.updateAndReturn(ErrorMessageReducer(message, 27))
                flowCollector.emit(state)
            }
        }

        return true
    }
}
