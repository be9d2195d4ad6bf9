package app.notifications5

import androidx.compose.ui.text.input.TextFieldValue
import app.episode.EpisodeCommentsUIState
import app.events.UiEvent
import app.home.model2.MediaComment
import app.label.Mention
import app.ui.compose3.ScreenComposables

/**
 * The lowered `copy$default` of [EpisodeCommentsUIState] that NotificationsStateUpdate calls: bit i
 * of [mask] set keeps field i at [state]'s value. The first eleven values stand for fields 0 to 10
 * (action to enableAddButton); the list after the three nulls that follow stands for field 15,
 * mentions. The call sets no other field, so the rest keep their values.
 */
object EpisodeCommentsUIStateCopy {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun copy(
        state: EpisodeCommentsUIState,
        action: Any?, mediaId: Any?, commentsCount: Any?, comments: Any?, newlyInteractedComments: Any?,
        openCommentersDialog: Any?, comment: Any?, addCommentAction: Any?, commentChars: Int,
        charsCountLimitReached: Boolean, enableAddButton: Boolean, v11: Any?, v12: Any?, v13: Any?,
        mentions: List<*>?, v15: Any?, v16: Any?, v17: Any?, v18: Any?, v19: Boolean, v20: Boolean,
        v21: Any?, mask: Int,
    ): EpisodeCommentsUIState {
        fun keep(bit: Int) = mask and (1 shl bit) != 0
        return state.copy(
            action = if (keep(0)) state.action else action as ScreenComposables?,
            mediaId = if (keep(1)) state.mediaId else mediaId as String,
            commentsCount = if (keep(2)) state.commentsCount else commentsCount as String,
            comments = if (keep(3)) state.comments else comments as List<MediaComment>,
            newlyInteractedComments = if (keep(4)) state.newlyInteractedComments
            else newlyInteractedComments as Map<String, MediaComment>,
            openCommentersDialog = if (keep(5)) state.openCommentersDialog else openCommentersDialog as UiEvent<*>?,
            comment = if (keep(6)) state.comment else comment as TextFieldValue,
            addCommentAction = if (keep(7)) state.addCommentAction else addCommentAction as ScreenComposables?,
            commentChars = if (keep(8)) state.commentChars else commentChars,
            charsCountLimitReached = if (keep(9)) state.charsCountLimitReached else charsCountLimitReached,
            enableAddButton = if (keep(10)) state.enableAddButton else enableAddButton,
            mentions = if (keep(15) || mentions == null) state.mentions else mentions as List<Mention>,
        )
    }
}
