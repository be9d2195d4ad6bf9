package app.actions2

import androidx.compose.ui.text.input.TextFieldValue
import app.content.DraftItem
import uiaction.UiAction

/*
 * The comment editor state's fields under the names the editor's actions read them by.
 */

/** The comment being typed. */
val TimelineCommentUIState.input: TextFieldValue get() = comment

/** The comment's text. */
val TimelineCommentUIState.text: String get() = comment.text

/** Whether the comment can be sent (the send button is enabled). */
val TimelineCommentUIState.isValid: Boolean get() = enableSendButton

/** The item the comment is about. */
val TimelineCommentUIState.draft: DraftItem? get() = selectedDraftItem

/** The state of the post request (loading while a post runs). */
val TimelineCommentUIState.submitStatus: UiAction? get() = addCommentAction
