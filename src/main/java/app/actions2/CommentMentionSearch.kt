package app.actions2

/** The user typed a mention: [query] (the handle after '@') starts or narrows the mention search. */
fun CommentViewModel.onSearchMentions(query: String) {
    dispatchUpdate { it.copy(isSearchingMentions = true) }
    mentionQueries.tryEmit(query)
}

/** The cursor left the mention: the search ends and its suggestions go away. */
fun CommentViewModel.onRemoveMentions() {
    dispatchUpdate { it.copy(mentions = emptyList(), isSearchingMentions = false) }
}
