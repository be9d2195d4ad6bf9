package library.history.model

/** The audiobook listen body from an id parsed as Int; a non-numeric id (null) is sent as 0. */
fun UpdateAudioBookListenHistoryRequestBody(
    id: Int?,
    listenPositionInSec: Int,
    isListenCompleted: Boolean,
    lastListenAt: String?,
): UpdateAudioBookListenHistoryRequestBody =
    UpdateAudioBookListenHistoryRequestBody((id ?: 0).toLong(), listenPositionInSec, isListenCompleted, lastListenAt)
