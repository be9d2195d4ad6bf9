package app.episode

/** What the comments list shows: the loading spinner, the list (with the input open or not), or a reply to one comment. */
sealed class UiCommentsListState {
    class Loading : UiCommentsListState()

    /** The list with the comment input open. */
    class Editing : UiCommentsListState()

    /** The list; [canComment] when the user is logged in (not a guest) and may post. */
    data class ViewMore(val canComment: Boolean) : UiCommentsListState()

    /** Replying to the comment with event id [commentId]. */
    data class Reply(val commentId: String) : UiCommentsListState()
}
