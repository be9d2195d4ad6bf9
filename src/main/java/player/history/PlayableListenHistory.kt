/*
 * Holds one listen record (an id, a listen position and a last-listened string) with equality,
 * hashing and text form all built from those three fields.
 */
package player.history

class PlayableListenHistory(
    val id: String,
    val listenPosition: Int,
    val lastListenedAt: String
) {
    override fun toString(): String {
        return "PlayableListenHistory(id=$id, listenPosition=$listenPosition, lastListenedAt=$lastListenedAt)"
    }

    /**
     * Folds the three hashes as (hash(id)*31 + listenPosition)*31 + hash(lastListenedAt), so
     * records that equals treats as the same always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + listenPosition
        result = 31 * result + lastListenedAt.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayableListenHistory) return false

        if (id != other.id) return false
        if (listenPosition != other.listenPosition) return false
        if (lastListenedAt != other.lastListenedAt) return false

        return true
    }
}
