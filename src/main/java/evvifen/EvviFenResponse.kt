/*
 * Top-level serializable response holding a list whose entries may each be null.
 */
package evvifen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import podcast.search.ContinuationPassThrough

/**
 * A null entry stays in data as null rather than failing decoding.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.search.data.model.EvviFenResponse")
data class EvviFenResponse(val data: List<ContinuationPassThrough?>)
