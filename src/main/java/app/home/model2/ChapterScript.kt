/*
 * Serializable ChapterScriptBase subtype with nullable start and image, under a fixed serial name.
 */
package app.home.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.home.domain.model.ChapterScript")
data class ChapterScript(
    override val type: String,
    val start: Float?,
    val title: String,
    val image: String?
) : ChapterScriptBase()
