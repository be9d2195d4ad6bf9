package app.lambda

import app.interests.ui.InterestItemData

/** Matches the list element whose id is [id]: kind 2 reads an interest's id. */
class IdPredicate(private val id: String, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        2 -> (item as InterestItemData).id == id
        else -> (item as InterestItemData).id == id
    }
}
