/*
 * Serializable transcript paragraph that subtypes ChapterScriptBase, holding a speaker, words as a
 * list and keyed in wordsMap, and flags. Nullable fields without defaults must still be present in
 * input.
 */
package app.home.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.home.domain.model.Paragraph")
data class Paragraph(
    val speaker: String,
    val speakerNumber: String,
    val words: List<Word>,
    val wordsMap: Map<String, List<Word>>,
    val dataStart: Float?,
    val dataEnd: Float?,
    val completed: Boolean,
    val edited: Boolean,
    val metadata: ParagraphMetadata?
) : ChapterScriptBase()
