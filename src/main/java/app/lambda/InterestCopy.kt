package app.lambda

import app.home.model2.Interest

/** Interest is not a data class; the reducers copy it field by field. */
internal fun Interest.copy(
    name: String = this.name,
    image: String? = this.image,
    id: String = this.id,
    selected: Boolean = this.selected,
    tags: List<String> = this.tags,
): Interest = Interest(name, image, id, selected, tags)
