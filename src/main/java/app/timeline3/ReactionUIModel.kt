/*
 * Reaction chip state with hand-written equality over id, icon, selection and count.
 */
package app.timeline3

class ReactionUIModel(
    val id: String,
    val icon: Int,
    val isSelected: Boolean,
    val count: Int
) {
    /**
     * Computed once at construction; true only for a count of 1 or more.
     */
    val hasCount: Boolean = count > 0

    /**
     * hasCount is left out because it follows from count.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ReactionUIModel -> false
            else -> id == other.id &&
                    icon == other.icon &&
                    isSelected == other.isSelected &&
                    count == other.count
        }
    }


    // The reaction value is always the thumbs-up emoji.
    override fun hashCode() = (((id.hashCode() * 31 + icon) * 31 + isSelected.hashCode()) * 31 + "\ud83d\udc4d".hashCode()) * 31 + count.hashCode()

    override fun toString() = "ReactionUIModel(id=$id, icon=$icon, isSelected=$isSelected, value=\ud83d\udc4d, count=$count)"


}
