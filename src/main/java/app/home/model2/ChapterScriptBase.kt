package app.home.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of an episode's script: a chapter marker (ChapterScript) or a transcript paragraph
 * (Paragraph). type names the kind; chapters carry it from the backend.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.home.domain.model.ChapterScriptBase")
sealed class ChapterScriptBase {
    open val type: String get() = "paragraph"
}
