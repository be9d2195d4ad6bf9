/*
 * Adapts each value that an upstream flow emits, then hands the result to a downstream collector.
 * The integer case passed at construction fixes which adaptation every call uses. On each emit the
 * value is cast to the type its case expects, and then one of three things happens: it is
 * converted and forwarded, it is dropped by returning without emitting, or an exception fails the
 * flow. Forwarding calls downstream.emit directly inside this suspending emit, so results keep the
 * arrival order and run in the same coroutine. No state is kept between calls.
 */
package app.main

import android.support.v4.media.session.b_2
import androidx.appcompat.app.a_2
import androidx.core.widget.d_2
import app.podcast.flow.l0
import app.main.toBadgeUiState
import app.home.model2.AudioBook
import app.home.model2.Episode
import app.home.model2.Episode as MainUiState
import app.home.envelope.DownloadedMedia
import app.home.sections2.GroupedHomeSections
import app.home.sections2.SortedHomeSections
import app.playlist.PlaylistIdWithNotification
import app.sync2.ImportSubscriptionsState
import app.json.UserProfile
import app.device.EmptyResponse
import app.search.SearchUIState
import app.label.SearchQuery
import app.auth3.HandleNotAvailableException
import api.social.EpisodeCommentsWithCount
import home.data.model.ArticleResponse
import app.home.model2.CommentsWithCount
import app.rating.data.RatingEvent
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Collector that maps, filters or validates each value according to [caseIndex]
 * before passing it on to [downstream].
 */
internal class TransformEmitter(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * Each branch emits at most once per incoming value. A null value, or a value of the wrong
     * runtime type for the branch, makes its cast throw instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val badgeState = toBadgeUiState(value as ImportSubscriptionsState)
                downstream.emit(badgeState)
            }
            1 -> {
                // Only entries with notifications enabled are kept, and only their playlist ids
                // are forwarded. For example, [(id 1, enabled), (id 2, disabled)] becomes [1]. An
                // empty input still emits an empty list.
                val list = ArrayList<PlaylistIdWithNotification>()
                for (element in value as List<*>) {
                    (element as PlaylistIdWithNotification)
                    if (element.notificationEnabled) {
                        list.add(element)
                    }
                }
                val playlistIds = list.map { it.playlistId }
                downstream.emit(playlistIds)
            }
            2 -> {
                // Empty and whitespace-only strings are dropped. Other strings pass through
                // unchanged.
                if (!(value as String).isBlank()) {
                    downstream.emit(value)
                }
            }
            3 -> {
                val iterable = value as List<*>
                // The result list is presized to the input size because each element is converted
                // one-to-one.
                val list = ArrayList<Any?>(iterable.size)
                for (item in iterable) {
                    list.add(a_2.e0(item as MainUiState))
                }
                downstream.emit(list)
            }
            4 -> {
                // Only false passes. True is swallowed, so downstream hears nothing until a false
                // arrives.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            5 -> {
                val list = ArrayList<Episode>()
                for (element in value as List<*>) {
                    (element as Episode)
                    // Excluded episodes are filtered out, and the remaining ones keep their order.
                    if (!element.isExcluded()) {
                        list.add(element)
                    }
                }
                downstream.emit(list)
            }
            6 -> {
                val iterable = value as List<*>
                val list = ArrayList<Any?>(iterable.size)
                for (item in iterable) {
                    // The build's z_2.c0 (TransformingCollector 28) already gives the stored download as its Episode.
                    list.add(if (item is DownloadedMedia) item.playableMedia else item)
                }
                downstream.emit(list)
            }
            7 -> {
                val iterable = value as List<*>
                val list = ArrayList<AudioBook>(iterable.size)
                for (item in iterable) {
                    // Every element must be an AudioBook. A single element of another type throws
                    // before anything is emitted for that list.
                    list.add(item as AudioBook)
                }
                downstream.emit(list)
            }
            8 -> {
                if (!(value as Boolean)) {
                    // False fails the flow with a new IOException. True is reduced to Unit, so
                    // downstream learns only that the check passed.
                    throw IOException()
                }
                downstream.emit(Unit)
            }
            9 -> {
                val list = b_2.r0(b_2.o0(value as GroupedHomeSections))
                val sortedSections = SortedHomeSections(list, false)
                downstream.emit(sortedSections)
            }
            10 -> {
                // After the type check the event's content is discarded, and downstream receives
                // Unit as a bare signal.
                value as RatingEvent
                downstream.emit(Unit)
            }
            11 -> {
                // Cases 11, 12, 23 and 26 to 28 share this shape: check the response type, drop
                // it, emit Unit.
                value as EmptyResponse
                downstream.emit(Unit)
            }
            12 -> {
                value as EmptyResponse
                downstream.emit(Unit)
            }
            13 -> {
                val results = (value as SearchUIState).results
                downstream.emit(results)
            }
            14 -> {
                if (!(value as String).isBlank()) {
                    downstream.emit(value)
                }
            }
            15 -> {
                val query = (value as SearchQuery).query
                downstream.emit(query)
            }
            16 -> {
                val isGuestUser = (value as UserProfile).isGuestUser
                downstream.emit(isGuestUser)
            }
            17 -> {
                // This is the opposite of cases 4 and 22, because only true is forwarded.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            18 -> {
                // Any Boolean, true or false, becomes Unit.
                value as Boolean
                downstream.emit(Unit)
            }
            19 -> {
                // Guest profiles are dropped, and non-guest profiles pass through whole.
                if (!(value as UserProfile).isGuestUser) {
                    downstream.emit(value)
                }
            }
            20 -> {
                val isGuestUser = (value as UserProfile).isGuestUser
                downstream.emit(isGuestUser)
            }
            21 -> {
                if (!(value as Boolean)) {
                    // This follows the same pattern as case 8, except that the failure rethrows
                    // the shared instance held by HandleNotAvailableException instead of creating
                    // a new exception.
                    throw HandleNotAvailableException.instance
                }
                downstream.emit(Unit)
            }
            22 -> {
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            23 -> {
                value as EmptyResponse
                downstream.emit(Unit)
            }
            24 -> {
                val article = d_2.l0(value as ArticleResponse)
                downstream.emit(article)
            }
            25 -> {
                val response = value as EpisodeCommentsWithCount
                val list = a_2.d0(response.episodeCommentList)
                // The count is taken from the response as sent. It is not derived from the size of
                // the converted list.
                val commentsCount = response.commentsCount
                val comments = CommentsWithCount(commentsCount, list)
                downstream.emit(comments)
            }
            26 -> {
                value as EmptyResponse
                downstream.emit(Unit)
            }
            27 -> {
                value as EmptyResponse
                downstream.emit(Unit)
            }
            28 -> {
                value as EmptyResponse
                downstream.emit(Unit)
            }
            else -> {
                // Any case index outside 0 to 28, negative ones included, lands here. Nulls are
                // removed and the order is kept, so [a, null, b] becomes [a, b].
                val sequence = (value as List<*>).asSequence()
                val list = sequence.filterNotNull().toList()
                downstream.emit(list)
            }
        }
    }
}
