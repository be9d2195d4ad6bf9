package app.ui.compose3

import app.home.model2.SectionItem

/**
 * The first item of this list with [id] that [predicate] accepts (any item with that id when it is null);
 * null for a null list or when none matches.
 */
fun List<SectionItem>?.findItemById(id: String, predicate: ((SectionItem) -> Boolean)?): SectionItem? =
    this?.firstOrNull { it.id == id && (predicate == null || predicate(it)) }
