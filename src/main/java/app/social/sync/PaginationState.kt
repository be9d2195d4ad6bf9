package app.social.sync

import app.timeline.model.ComposerEmptyValue

class PaginationState(
    val remoteService: TimelineApi,
    val listType: ComposerEmptyValue
) {
    var cursor: Long? = null
    var offset: Long = 0
    /**
     * Both flags start true, matching the state right after a refresh.
     */
    var needsReset: Boolean = true
    var isRefreshing: Boolean = true
}
