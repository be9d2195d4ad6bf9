/*
 * Holds one immutable snapshot of a comment composer: the typed text with its character count and
 * limit flags, mention, history and audio search results with paging, saved drafts and the chosen
 * draft, and pending UiAction values for loading, bookmarking and sending.
 */
package app.actions2

import androidx.compose.ui.text.input.TextFieldValue
import app.content.DraftItem
import app.json.UserProfile
import uiaction.UiAction
import app.label.Mention as MentionsItem
import timeline.models.TimelinePostAudioUIModel as SearchPodcastsUIModel

/**
 * The trailing properties have defaults, so callers may pass only the first nineteen values, and
 * because every property is val, changes go through copy.
 */
data class TimelineCommentUIState(
    val myProfile: UserProfile?,
    val comment: TextFieldValue,
    val charsCountLimitReached: Boolean,
    val enableSendButton: Boolean,
    val commentChars: Int,
    val mentions: List<MentionsItem>,
    val searchQuery: String,
    val historyList: List<String>,
    val historyAction: UiAction?,
    val reachedQueryCharLimit: Boolean,
    val searchAudio: List<SearchPodcastsUIModel>,
    val searchAudioAction: UiAction?,
    val selectedDraftItem: DraftItem?,
    val bookmarkAction: UiAction?,
    val addCommentAction: UiAction?,
    val drafts: List<DraftItem>,
    val dismissDialog: Boolean,
    val searchHasNextPage: Boolean,
    val searchLoadMoreAction: UiAction?,
    val currentFragmentDisplayed: Any? = null,
    val currentUser: UserProfile? = null,
    val isLoading: Boolean = false,
    val comments: List<app.timeline.model.TimelineFeed> = emptyList(),
    val items: List<app.label.SavedItem> = emptyList(),
    val isSearchingMentions: Boolean = false,
    val target: DraftItem? = null,
    val validationStatus: UiAction? = null,
)
