/*
 * Screen model for a library list of followed series. Construction starts collecting the
 * provider's series into state and reports the screen view once per router. A click stores a
 * redirect event for the screen to consume. Unsubscribe removes the row at once and puts the
 * earlier list back if unfollowing fails; share resolves a link for a row's series. All changes go
 * through the BaseViewModel state helpers.
 */
package app.downloads

import androidx.lifecycle.viewModelScope
import app.actions.FlowProvider
import analytics2.AnalyticsEvent
import app.article.PrinoLinViewModel
import app.common.BaseViewModel
import app.deeplink.ShareLinkHandler2
import app.player2.CreatorRouter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.deeplink.ShareMetadata
import app.home.model2.LitePrinoLin
import app.main.DispatchingLambda
import social.share.ShareType

internal class LibraryPrinoLinViewModel(
    private val seriesProvider: FlowProvider,
    private val dynamicLinkHandler: ShareLinkHandler2,
    private val shareHandler: PrinoLinViewModel,
    router: CreatorRouter,
) : BaseViewModel<LibraryPrinoLinUIState>(false) {

    override fun tag(): String = "LibraryPrinoLinViewModel"

    /**
     * Constructor properties are assigned before this block runs, so seriesProvider is ready.
     * Collection therefore starts as soon as the model exists.
     */
    init {
        observeSeries()

        // The screen view is reported only once per router.
        if (!router.tracked) {
            val event = AnalyticsEvent(
                eventName = "view_articals"
            )
            router.analytics.tracker.track(event)
            // Set only after tracking, so later models sharing this router skip the event.
            router.tracked = true
        }
    }

    override fun initialState(): LibraryPrinoLinUIState {
        return LibraryPrinoLinUIState(
            action = null,
            seriesList = emptyList(),
            redirectToDetails = null,
            onSharePrinoLin = null
        )
    }

    fun observeSeries() {
        // Each call launches another collector in viewModelScope; earlier ones keep running.
        seriesProvider()
            .onStart {
                // The list is cleared before the first emission, so a re-observe shows no rows
                // until the provider emits.
                applyState {
                    it.copy(action = null, seriesList = emptyList())
                }
            }
            .onEach { series ->
                applyState {
                    // The cast only checks that the value is a List; anything else throws, and the
                    // handler below receives it.
                    it.copy(
                        action = null,
                        seriesList = series as List<Any?>
                    )
                }
            }
            .catch(app.playlist2.ErrorHandlingContinuation(this, null, 3))
            .launchIn(viewModelScope)
    }

    /** A series row's click (PrinoLinScreen's onSeriesClick): the library opens that series' page. */
    fun onPrinoLinClicked(id: String) {
        // Replaces any earlier redirect event with one carrying this id.
        applyState { it.copy(redirectToDetails = app.events.UiEvent(id)) }
    }

    /** A series row's unfollow (called by name): the row leaves the list (DispatchingLambda 6), then the series is unfollowed. */
    fun unSubscribe(id: String) {
        // This snapshot is what a failed unfollow restores, so rows that arrive in between are
        // overwritten.
        val previous = currentState().seriesList
        // Rows that are not LitePrinoLin are always kept, and every row with the id is dropped:
        // [A, B, A] minus A gives [B].
        val remaining = ArrayList(previous.filterNot { (it as? LitePrinoLin)?.id == id })
        updateStateQuietly(DispatchingLambda(6, this, remaining))
        // Successful emissions are ignored; only a failure touches state.
        shareHandler.unfollow(id).catch { _ -> applyState { state -> state.copy(seriesList = previous) } }.launchIn(viewModelScope)
    }

    /** A series row's share (called by name): the series' share link goes to the screen with it (UriLambda, onSharePrinoLin). */
    @Suppress("UNCHECKED_CAST")
    fun sharePodcast(id: String) {
        // If no LitePrinoLin row has this id, the method returns without sharing.
        val series = currentState().seriesList.firstOrNull { (it as? LitePrinoLin)?.id == id } as? LitePrinoLin ?: return
        // The series' id, title, image and description are shared as a Publisher. Each resolved
        // value goes to the screen, and resolution errors are dropped silently.
        dynamicLinkHandler.resolveDestination(ShareMetadata(series.id, series.title, series.image, series.description, ShareType.Publisher))
            .onEach(UriLambda(this, series, null) as suspend (Any?) -> Unit)
            .catch { }
            .launchIn(viewModelScope)
    }
}
