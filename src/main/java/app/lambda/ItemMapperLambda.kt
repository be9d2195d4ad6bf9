package app.lambda

import app.interests.ui.InterestItemData

/** Maps one list element: kind 29 flips an interest's selection. */
class ItemMapperLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        29 -> (item as InterestItemData).let { it.copy(isSelected = !it.isSelected) }
        else -> item
    }
}
