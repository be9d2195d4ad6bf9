/*
 * Holds one serializable word with its text, type string, optional start and end values,
 * confidence and paragraph index, compared and hashed by value.
 */
package app.home.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.home.domain.model.Word")
class Word(
    val text: String,
    val type: String,
    val dataStart: Float?,
    val dataEnd: Float?,
    val confidence: Float,
    val paragraphIndex: Int
) {
    /**
     * paragraphIndex is part of equality, so identical text in another paragraph is a different
     * Word; confidence matches only when compareTo returns 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Word) return false

        if (text != other.text) return false
        if (type != other.type) return false
        if (dataStart != other.dataStart) return false
        if (dataEnd != other.dataEnd) return false
        if (confidence.compareTo(other.confidence) != 0) return false
        if (paragraphIndex != other.paragraphIndex) return false

        return true
    }

    /**
     * Absent start or end values contribute 0, and the field order matches equals so equal Words
     * share a hash.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (dataStart?.hashCode() ?: 0)
        result = 31 * result + (dataEnd?.hashCode() ?: 0)
        result = 31 * result + confidence.hashCode()
        result = 31 * result + paragraphIndex
        return result
    }

    override fun toString(): String {
        return "Word(text=$text, type=$type, dataStart=$dataStart, dataEnd=$dataEnd, confidence=$confidence, paragraphIndex=$paragraphIndex)"
    }
}
