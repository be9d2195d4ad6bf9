package user.timeline

import followmodel.TimelineFeedNoAuthorResponse

/**
 * Events gathered so far for the user in key, plus the cursor for the next page of that user.
 */
data class CursorPaginationData(
    val latest: List<TimelineFeedNoAuthorResponse>,
    val key: String?,
    val cursor: Long?,
)
