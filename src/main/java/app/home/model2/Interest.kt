/*
 * Describes a selectable interest with a name, optional image, id and tags, compared and hashed by
 * value over all five fields.
 */
package app.home.model2

class Interest(
    val name : String,
    val image : String?,
    val id : String,
    val selected : Boolean,
    val tags : List<String>
) {
    /**
     * selected takes part, so the same interest selected and unselected compares unequal; tags
     * must also match element by element in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Interest) return false

        if (name != other.name) return false
        if (image != other.image) return false
        if (id != other.id) return false
        if (selected != other.selected) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Fields are mixed in the order equals checks them, and a null image contributes 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + tags.hashCode()
        return result
    }

    override fun toString(): String {
        return "Interest(name=$name, image=$image, id=$id, selected=$selected, tags=$tags)"
    }
}
