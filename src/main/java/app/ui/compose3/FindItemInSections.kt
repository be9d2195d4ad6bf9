@file:JvmName("FindItemInSections")

package app.ui.compose3

import app.home.model2.HomeSection
import app.home.model2.SectionItem

/**
 * The first item with [id] that [predicate] accepts (any item with that id when it is null) over
 * the items of these sections, in order; null for null sections or when none matches.
 */
fun List<HomeSection<*>>?.findItemById(id: String, predicate: ((SectionItem) -> Boolean)?): SectionItem? =
    this?.firstNotNullOfOrNull { section -> section.items.findItemById(id, predicate) }
