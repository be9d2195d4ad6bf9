package library.history.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAudioBookListenHistoryRequestBody(
    val id: Long,

    @Suppress("PropertyName")
    val listenPositionInSec: Int,

    val isListenCompleted: Boolean,
    val lastListenAt: String?,
)
