package app.home.reference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fixed serial name keeps encoded data readable even if this class moves packages.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.player.music_removal.domain.model.PriraRaRequest")
data class PriraRaRequest(
    val episodeId: String,
    val isDoneProcessing: Boolean,
    val shouldPlayWithoutMusic: Boolean,
    val url: String? = null,
    val requiredTimeToFinish: Int = 0
) {
    /** A new request in the argument order the lowered use cases build it: id, url, done, time to finish, without music. */
    constructor(
        episodeId: String,
        url: String?,
        isDoneProcessing: Boolean,
        requiredTimeToFinish: Int,
        shouldPlayWithoutMusic: Boolean,
    ) : this(episodeId, isDoneProcessing, shouldPlayWithoutMusic, url, requiredTimeToFinish)
}
