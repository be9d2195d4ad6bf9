/*
 * Holds one timeline feed entry as a section item, pairing episodes with the posting user, time
 * and optional stats. Equality and hashing are hand-written over all eleven properties, while
 * toString prints only five.
 */
package app.home.model2

import app.json.UserProfile
import app.timeline.model.MentionedItems
import app.ui.helpers.UiHelpers
import com.telberia.podcast.modules.home.domain.SectionType

/**
 * episodes is List<Any>, so comparing two items relies on each element's own equals.
 */
class TimelineFeedSectionItem(
    override val id: String,
    val episodes: List<Any>,
    val userId: String,
    val author: UiHelpers,
    val source: UserProfile,
    val time: String,
    val stats: MentionedItems?,
    val name: String,
    val description: String,
    val image: String,
    val type: SectionType
) : SectionItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimelineFeedSectionItem) return false

        // Fields are checked in declaration order and the first mismatch returns false; list
        // equality means episode order matters.
        if (id != other.id) return false
        if (episodes != other.episodes) return false
        if (userId != other.userId) return false
        if (author != other.author) return false
        if (source != other.source) return false
        if (time != other.time) return false
        // stats may be null: two nulls match, null against a value does not.
        if (stats != other.stats) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same fields as equals, so equal items hash alike; Int overflow simply wraps.
        var result = id.hashCode()
        result = 31 * result + episodes.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + time.hashCode()
        // A null stats contributes 0.
        result = 31 * result + (stats?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        // Omits episodes, userId, author, source, time and stats, so unequal items can print
        // identically.
        return "TimelineFeedSectionItem(id='$id', name='$name', description='$description', image='$image', type='$type')"
    }
}
