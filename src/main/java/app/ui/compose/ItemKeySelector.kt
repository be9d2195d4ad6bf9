package app.ui.compose

import app.home.model2.Episode
import app.home.model2.SectionItem

/**
 * A lazy list's item key (R8-merged key lambdas; 11 = the article and episode lists): an item's id when it has
 * one (a section item or an episode), else a key unique to the item object (its class and identity).
 */
class ItemKeySelector(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = when (item) {
        is SectionItem -> item.id
        is Episode -> item.id
        null -> "null"
        else -> item.javaClass.name + "#" + System.identityHashCode(item)
    }
}
