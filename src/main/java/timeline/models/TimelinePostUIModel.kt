/*
 * Holds, as one immutable value, everything needed to compose a timeline post: the comment and
 * profile, flags enabling send, draft and cancel, mention search, audio history and search results
 * with their loading and error fields, drafts, and toast errors.
 */
package timeline.models

import app.comment.model.Comment
import app.common.ToastMessage
import app.home.model.MinimalUserUiModel
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftItemUIModel

/**
 * copy() from the data class is shallow, so the historyAudio, searchAudio and drafts ArrayLists
 * are shared between copies unless they are replaced.
 */
data class TimelinePostUIModel(
    val comment: Comment,
    val profile: MinimalUserUiModel?,
    val isSendEnabled: Boolean,
    val isDraftEnabled: Boolean,
    val showMentionsDialog: Boolean,
    val mentions: List<UserUIModel>,
    val searchQuery: String,
    val historyAudio: ArrayList<TimelinePostAudioUIModel>,
    val searchAudio: ArrayList<TimelinePostAudioUIModel>,
    val searchAudioError: Int?,
    val isSearchAudioLoading: Boolean,
    val showAudioDialog: Boolean,
    val isHistoryLoading: Boolean,
    val isCancelEnabled: Boolean,
    val selectedDraftItem: DraftItemUIModel?,
    val bookmarkToggleError: ToastMessage?,
    val addCommentError: ToastMessage?,
    @JvmField val isAddCommentLoading: Boolean,
    val drafts: ArrayList<DraftItemUIModel>,
    val isSearchPaginationLoading: Boolean,
)
