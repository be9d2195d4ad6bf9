/*
 * Bundles five unrelated callbacks behind one Function1, with switchIndex choosing the behaviour
 * and value and target read as whatever that branch casts them to. Branches 0 to 2 take an
 * immutable UI state and return a changed copy. Branch 3 writes into a Compose MutableState, and
 * any other index filters text before passing it on. Each index must be paired with matching
 * argument types, because every branch casts p1 and target without checks and a mismatch throws
 * ClassCastException.
 */
package app.search

import androidx.compose.runtime.MutableState
import app.actions2.TimelineCommentUIState as ActionsState
import app.home.model2.Podcast
import androidx.compose.ui.text.input.TextFieldValue as Comment
import app.json.UserProfile
import app.search.SearchSection as SearchLabel
import app.common.state.FilteredState as ErrorMessage
import app.state.UserTimelineProfileUIState
import app.search.replaceFirstMatch

class EventReducer : Function1<Any?, Any?> {

    /**
     * Chooses the branch in invoke: 0 to 3 are explicit, and every other value takes the
     * length-filter branch.
     */
    private val switchIndex: Int
    private val value: Int
    private val target: Any?

    constructor(value: Int, target: Any?, switchIndex: Int) : super() {
        this.switchIndex = switchIndex
        this.value = value
        this.target = target
    }

    /**
     * Sets the same fields as the first constructor, with target and value swapped in the
     * parameter list, so both argument orders build an identical reducer.
     */
    constructor(target: Any?, value: Int, switchIndex: Int) : super() {
        this.switchIndex = switchIndex
        this.target = target
        this.value = value
    }

    override fun invoke(p1: Any?): Any? {
        when (switchIndex) {
            0 -> {
                val state = p1 as SearchUIState
                val label = target as SearchLabel
                // Maps the section ordinal to a state slot: 0 to episodes, 1 to podcasts, 2 to
                // articles and 3 to audioBooks. Any other ordinal throws
                // NoWhenBranchMatchedException. For example, ordinal 2 with value 42 returns a
                // copy whose articles is ErrorMessage(42), with all other fields unchanged.
                val ordinal = label.ordinal
                val messageRes = value
                val state1: SearchUIState
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw NoWhenBranchMatchedException()
                            }
                            state1 = state.copy(audioBooks = ErrorMessage(messageRes))
                        } else {
                            state1 = state.copy(articles = ErrorMessage(messageRes))
                        }
                    } else {
                        state1 = state.copy(podcasts = ErrorMessage(messageRes))
                    }
                } else {
                    state1 = state.copy(episodes = ErrorMessage(messageRes))
                }
                return state1
            }
            1 -> {
                val feature = p1 as UserTimelineProfileUIState
                val podcast = target as Podcast
                val messageRes = value
                var profile: UserProfile? = null
                val currentProfile = feature.profile
                // With no profile loaded, the result keeps profile null. With a profile whose
                // hostedPodcasts is null, the list stays null. Otherwise the first podcast whose
                // id matches, tested by PodcastFunction index 4, is replaced by a copy of the
                // given podcast.
                if (currentProfile != null) {
                    val subscriptions = currentProfile.hostedPodcasts
                    profile = currentProfile.copy(hostedPodcasts = if (subscriptions != null) replaceFirstMatch(
                        subscriptions,
                        PodcastFunction(podcast, 4),
                        podcast.copy(isSubscribed = podcast.isSubscribed)
                    ) else null)
                }
                // The action message is set in every case, including when no profile was present.
                return feature.copy(profile = profile, action = ErrorMessage(messageRes))
            }
            2 -> {
                val actions = p1 as ActionsState
                val comment = target as Comment
                // count is the comment's character count. For example, 0 disables sending, 2400
                // both flags the limit and still enables sending, and 2401 flags the limit and
                // disables sending.
                val count = value
                return actions.copy(
                    comment = comment,
                    charsCountLimitReached = count >= 2400,
                    enableSendButton = count in 1..2400,
                    commentChars = count
                )
            }
            3 -> {
                // Sets the target flag to whether the incoming int is strictly greater than value,
                // so equal numbers give false.
                val intValue = p1 as Int
                (target as MutableState<Boolean>).value = intValue > value
                return Unit
            }
            else -> {
                // Here value is the maximum length. A longer string is dropped whole, not
                // truncated, so the callback never sees it and the field keeps its earlier text.
                val s = p1 as String
                val onValueChanged = target as Function1<Any?, Any?>
                // Only values within the length limit are passed on
                if (s.length <= value) {
                    onValueChanged.invoke(s)
                }
                return Unit
            }
        }
    }
}
