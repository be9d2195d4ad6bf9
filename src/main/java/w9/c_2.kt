package w9

/**
 * Empty-state model of a list screen: icon, title and description string resources (0 when absent). The lowered
 * callers pass R8's default mask last (8 or 12: the trailing parameters left at their defaults); a null
 * description stays 0. The empty-state composable reads icon, title and description.
 */
class c_2(
    @JvmField val icon: Int,
    @JvmField val title: Int,
    description: Int?,
    @Suppress("UNUSED_PARAMETER") defaultMask: Int,
) {
    @JvmField val description: Int = description ?: 0

    override fun equals(other: Any?): Boolean =
        other is c_2 && other.icon == icon && other.title == title && other.description == description

    override fun hashCode(): Int = (icon * 31 + title) * 31 + description

    override fun toString(): String = "EmptyState(icon=$icon, title=$title, description=$description)"
}
