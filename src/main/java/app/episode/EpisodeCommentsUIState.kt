/*
 * Holds one snapshot of the episode comments screen: the comment list and pagination flags, the
 * comment being typed with its character count and limit flags, UiEvent slots, and the viewer's
 * profile. Its vals cannot be reassigned, so a changed screen needs a new instance, typically made
 * with copy(). Data class equality compares every field, lists and maps included.
 */
package app.episode

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import app.home.model2.ContentType
import app.json.UserProfile
import app.ui.compose3.ScreenComposables
import app.events.UiEvent
import androidx.compose.ui.text.input.TextFieldValue
import app.home.model2.MediaComment

@Immutable
data class EpisodeCommentsUIState(
    val action: ScreenComposables?,
    val mediaId: String,
    val commentsCount: String,
    val comments: List<MediaComment>,
    val newlyInteractedComments: Map<String, MediaComment>,
    val openCommentersDialog: UiEvent<*>?,
    val comment: TextFieldValue,
    val addCommentAction: ScreenComposables?,
    val commentChars: Int,
    val charsCountLimitReached: Boolean,
    val enableAddButton: Boolean,
    val isInitialized: Boolean,
    val delegateAction: UiEvent<*>?,
    val firstName: String,
    val firstNameAction: ScreenComposables?,
    val mentions: List<app.label.Mention>,
    val isUserPremiumIconEnabled: Boolean,
    val myProfile: UserProfile?,
    val expandedFeeds: Set<String>,
    val paginationAction: ScreenComposables?,
    val hasMoreComments: Boolean,
    val mediaType: ContentType?,
    val showKeyboard: Boolean,
    @DrawableRes val addCommentPlaceholder: Int,
    val isShareToTimeline: Boolean,
    val onShowNetworkError: UiEvent<*>?,
    val item: Any? = null,
    val loadEvent: Any? = null,
    val commenterState: List<UserProfile>? = null,
    val commentsState: ScreenComposables? = null,
    val uiCommentsListState: UiCommentsListState? = null,
    val isLoadingNewPage: Boolean = false,
    val contentType: ContentType? = null,
    val interactionState: EpisodeCommentInteractionState = EpisodeCommentInteractionState(emptyList(), emptyMap()),
    val isLoading: Boolean = false,
    val episode: Any? = null,
    val errorMessage: String? = null,
    val currentPage: String = "1", val info: ui.InfoState? = null,
)
